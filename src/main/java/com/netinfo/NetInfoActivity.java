/*
 * Copies five string extras into five text views, pairing EXTRAS[i] with VIEWS[i].
 */
package com.netinfo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.network.manager.wifiinfo.R;

/**
 * Shows the values the home screen hands on.
 */
public class NetInfoActivity extends Activity {
    private static final String[] EXTRAS = {"ip", "duration", "traffic", "speed", "bssid"};
    /**
     * The order must match EXTRAS. A missing extra gives null, and TextView shows null as empty
     * text.
     */
    private static final int[] VIEWS = {R.id.info_ip, R.id.info_duration, R.id.info_traffic, R.id.info_speed, R.id.info_bssid};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_info);
        for (int i = 0; i < EXTRAS.length; i++) {
            ((TextView) findViewById(VIEWS[i])).setText(getIntent().getStringExtra(EXTRAS[i]));
        }
    }
}
