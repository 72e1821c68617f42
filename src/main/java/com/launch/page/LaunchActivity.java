package com.launch.page;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.network.manager.wifiinfo.R;

import net.meldario.DialogCallback;
import net.meldario.FinishRunnable;
import net.meldario.NativeLoader;
import net.meldario.NativeRequestBuilder;
import net.meldario.Placements;

/**
 * Shown over the main screen at start while content loads; it finishes when the load ends or at
 * the time-out.
 */
public class LaunchActivity extends Activity {
    static final long TIMEOUT = 5000;

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        handler.postDelayed(new FinishRunnable(this), TIMEOUT);
        NativeLoader.with(this).load(this, new NativeRequestBuilder(this, Placements.launch).build(), new DialogCallback(this));
    }

    public static Handler getHandler(LaunchActivity activity) {
        return activity.handler;
    }
}
