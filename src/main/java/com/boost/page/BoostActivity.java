/*
 * The boost page. onCreate gets the running apps from ProcessMonitor, stops each one of type 0 and
 * counts them, then writes that count into the result text. It posts one NumberTextRunnable per
 * stopped app on the count view, then posts the activity itself one step later. run starts a 600
 * ms animator for the circle and one delayed animator per child of the result view. Each
 * animator's evaluator receives the activity or a view.
 */
package com.boost.page;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.network.manager.wifiinfo.R;
import com.wifimaster.network.speedtest.bean.ProcessInfoBean;

import net.meldario.AlphaTranslateEvaluator;
import net.meldario.BoostBackClickListener;
import net.meldario.BoostCloseClickListener;
import net.meldario.DisplayUtils;
import net.meldario.NumberTextRunnable;
import net.meldario.ProcessMonitor;
import net.meldario.ScaleAnimatorListener;
import net.meldario.ScaleEvaluator;

/**
 * Stops the running background apps, counts them up in the circle, then shrinks the circle and
 * brings the result in.
 */
public class BoostActivity extends Activity implements Runnable {
    /**
     * The spacing in milliseconds between counter steps. With 3 stopped apps, the numbers post at
     * 100, 200 and 300 ms and run follows at 400 ms.
     */
    static final long COUNT_STEP = 100;

    private View circleView;
    private TextView countView;
    private ViewGroup resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boost);
        circleView = findViewById(R.id.boost_circle);
        countView = (TextView) findViewById(R.id.boost_count);
        resultView = (ViewGroup) findViewById(R.id.boost_result);
        findViewById(R.id.page_back).setOnClickListener(new BoostBackClickListener(this));
        findViewById(R.id.page_close).setOnClickListener(new BoostCloseClickListener(this));
        ProcessMonitor monitor = new ProcessMonitor();
        int stopped = 0;
        for (ProcessInfoBean app : monitor.getRunningApps(this)) {
            if (app.getType() == 0) {
                monitor.stop(this, app.getPackageName());
                stopped++;
            }
        }
        ((TextView) findViewById(R.id.boost_result_text)).setText(getString(R.string.boost_result, stopped));
        for (int i = 1; i <= stopped; i++) {
            countView.postDelayed(new NumberTextRunnable(this, i), i * COUNT_STEP);
        }
        // With no stopped apps, the loop posts nothing and run follows after a single step of 100
        // ms.
        countView.postDelayed(this, (stopped + 1) * COUNT_STEP);
    }

    /**
     * The count is done: the circle shrinks while the result moves up, then its items come in.
     */
    @Override
    public void run() {
        ValueAnimator shrink = new ValueAnimator();
        // The object values are only empty strings; all the per-frame work happens in the custom
        // evaluator, which receives each frame's fraction.
        shrink.setObjectValues("");
        // The circle's current height is read here, after layout, because run is posted at least
        // 100 ms after onCreate.
        shrink.setEvaluator(new ScaleEvaluator(this, circleView.getHeight()));
        shrink.addListener(new ScaleAnimatorListener(this));
        shrink.setDuration(600);
        shrink.start();
        for (int i = 0; i < resultView.getChildCount(); i++) {
            ValueAnimator itemIn = new ValueAnimator();
            itemIn.setObjectValues("");
            // The 20 dp offset is converted to pixels for the screen and passed as a negative
            // value.
            itemIn.setEvaluator(new AlphaTranslateEvaluator(this, resultView.getChildAt(i), -DisplayUtils.dpToPx(this, 20)));
            // Item i starts at 600 + 150·i ms, after the 600 ms shrink; with three items they
            // start at 600, 750 and 900 ms.
            itemIn.setStartDelay(600 + i * 150L);
            itemIn.setDuration(400);
            itemIn.start();
        }
    }

    public static View getCircleView(BoostActivity activity) {
        return activity.circleView;
    }

    public static TextView getCountView(BoostActivity activity) {
        return activity.countView;
    }

    public static View getResultView(BoostActivity activity) {
        return activity.resultView;
    }
}
