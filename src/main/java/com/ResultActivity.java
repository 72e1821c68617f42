/*
 * The result page. onCreate fills in the result text and gives the animation an end action. It
 * hands the close button and the back key to listener objects that receive the page. It queues a
 * timed message on a handler and starts a native load whose callback also gets the page. Those
 * objects use the static helpers to check whether the animation still plays, to close the page,
 * which drops pending handler messages first, and to reach the animation and dialog views.
 */
package com;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.network.manager.wifiinfo.R;

import net.meldario.ActionCallback;
import net.meldario.ActionClickListener;
import net.meldario.ActionRunnable;
import net.meldario.ButtonCallback;
import net.meldario.Layouts;
import net.meldario.NativeLoader;
import net.meldario.NativeRequestBuilder;
import net.meldario.Placements;
import net.meldario.SimpleListener;
import net.meldario.ViewBinderBuilder;
import net.meldario.WeakHandler;

/**
 * Shows the results handed in "result" and loads native content into the dialog view. The page
 * closes when the animation that the load starts ends, or when the load times out.
 */
public class ResultActivity extends Activity {
    /**
     * In milliseconds, so the load gets ten seconds.
     */
    static final long LOAD_TIMEOUT = 10000;

    private AnimationView animationView;
    private View dialogView;
    private WeakHandler handler;
    private SimpleListener backListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ((TextView) findViewById(R.id.result_text)).setText(getIntent().getStringExtra("result"));
        animationView = (AnimationView) findViewById(R.id.result_animation);
        animationView.setEndAction(new ActionRunnable(this));
        dialogView = findViewById(R.id.result_dialog);
        findViewById(R.id.result_close).setOnClickListener(new ActionClickListener(this));
        backListener = new ActionCallback(this);
        handler = new WeakHandler(this);
        // Message 0 arrives after LOAD_TIMEOUT unless close or onContentLoaded removes it first.
        handler.sendEmptyMessageDelayed(0, LOAD_TIMEOUT);
        NativeLoader.with(this).load(this, new NativeRequestBuilder(this, Placements.result)
                .setContainer((ViewGroup) findViewById(R.id.result_ad))
                .setViewBinder(new ViewBinderBuilder(this).setLayout(Layouts.nativeItem).setChoicesId(R.id.native_choices))
                .build(), new ButtonCallback(this));
    }

    @Override
    public void onBackPressed() {
        // Back goes to backListener instead of the default handling, so pressing it does not
        // finish the page here.
        backListener.onEvent();
    }

    public static boolean canClose(ResultActivity page) {
        return !page.animationView.isPlaying();
    }

    public static void close(ResultActivity page) {
        // Clearing the messages first keeps the time-out from reaching a page that is already
        // finishing.
        page.handler.removeCallbacksAndMessages(null);
        page.finish();
    }

    public static AnimationView getAnimationView(ResultActivity page) {
        return page.animationView;
    }

    public static View getDialogView(ResultActivity page) {
        return page.dialogView;
    }

    /**
     * The content arrived in time: the time-out no longer applies.
     */
    public static void onContentLoaded(ResultActivity page) {
        page.handler.removeCallbacksAndMessages(null);
        page.dialogView.setVisibility(View.VISIBLE);
    }
}
