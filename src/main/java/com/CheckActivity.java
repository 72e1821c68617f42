package com;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import com.network.manager.wifiinfo.R;
import com.wifimaster.network.speedtest.wifimanager.bean.ConnectAccessPoint;

import net.meldario.ConnectionManager;
import net.meldario.PrefsUtil;
import net.meldario.RecordStore;
import net.meldario.RequestManager;
import net.meldario.ResponseListener;
import net.meldario.StatKeys;

import java.util.ArrayList;

/**
 * Runs the check at "index" (0 security, 1 signal boost, 2 speed test), or all three when
 * "is_single" is false, stores each result for the access point and in the records, then opens
 * the result page.
 */
public class CheckActivity extends Activity implements ResponseListener {
    private final ArrayList<Integer> pending = new ArrayList<>();
    private final StringBuilder results = new StringBuilder();
    private ConnectAccessPoint accessPoint;
    private long downloadStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        accessPoint = ConnectionManager.getInstance(this).getCurrentAccessPoint();
        if (getIntent().getBooleanExtra("is_single", false)) {
            pending.add(getIntent().getIntExtra("index", 0));
        } else {
            pending.add(0);
            pending.add(1);
            pending.add(2);
        }
        runNext();
    }

    private void runNext() {
        if (pending.isEmpty()) {
            startActivity(new Intent(this, ResultActivity.class).putExtra("result", results.toString()));
            finish();
            return;
        }
        int index = pending.remove(0);
        if (index == 0) {
            int state = checkSecurity();
            PrefsUtil.put(accessPoint.getBssid() + StatKeys.CHECK_STATE_KEY, state);
            addResult(R.string.security_check, getString(state == 1 ? R.string.wifi_safe : R.string.wifi_unsafe));
            runNext();
        } else if (index == 1) {
            PrefsUtil.put(accessPoint.getBssid() + StatKeys.SIGNAL_BOOST_KEY, true);
            addResult(R.string.signal_boost, "100%");
            runNext();
        } else {
            ((TextView) findViewById(R.id.check_status)).setText(R.string.speed_testing);
            downloadStart = System.nanoTime();
            RequestManager.getInstance().request(StatKeys.DOWNLOAD_KEY, this);
        }
    }

    /**
     * 1 when the access point's scan result offers WPA or RSN encryption, 2 when it is open, WEP
     * or not in the scan results.
     */
    private int checkSecurity() {
        for (ScanResult result : ((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE)).getScanResults()) {
            if (result.BSSID.equals(accessPoint.getBssid())) {
                return result.capabilities.contains("WPA") || result.capabilities.contains("RSN") ? 1 : 2;
            }
        }
        return 2;
    }

    /**
     * The download has ended: its speed is stored, under the mobile key for a mobile check or
     * when no access point is connected.
     */
    @Override
    public void onResponse(int status, String body) {
        String speed = getString(R.string.na);
        if (status == 200) {
            long millis = Math.max(1, (System.nanoTime() - downloadStart) / 1000000);
            speed = Formatter.formatFileSize(this, body.length() * 1000L / millis) + "/s";
            if (getIntent().getBooleanExtra("is_mobile", false) || !accessPoint.isConnected()) {
                PrefsUtil.put(StatKeys.SPEED_TEST_KEY, speed);
            } else {
                PrefsUtil.put(accessPoint.getBssid() + StatKeys.SPEED_RESULT_KEY, speed);
            }
        }
        addResult(R.string.speed_test, speed);
        runNext();
    }

    private void addResult(int nameId, String result) {
        RecordStore.getInstance().add(getString(nameId), result);
        results.append(getString(nameId)).append(": ").append(result).append('\n');
    }
}
