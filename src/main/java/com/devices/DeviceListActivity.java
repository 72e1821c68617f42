/*
 * Shows the devices passed through the intent in a one-line list. ArrayAdapter displays each
 * item's toString text.
 */
package com.devices;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.network.manager.wifiinfo.R;
import com.wifimaster.network.speedtest.bean.DeviceBean;

import java.util.ArrayList;

/**
 * Lists the devices handed in "device"; without them the list is empty.
 */
public class DeviceListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        // The cast checks only that the extra is an ArrayList; a missing extra comes back as null.
        ArrayList<DeviceBean> devices = (ArrayList<DeviceBean>) getIntent().getSerializableExtra("device");
        if (devices == null) {
            // Replacing null with an empty list means the adapter always receives a list.
            devices = new ArrayList<>();
        }
        ((ListView) findViewById(R.id.device_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, devices));
    }
}
