/*
 * Opens the device list screen, attaching the last scanned devices when there are any, and logs a
 * device click.
 */
package net.meldario;

import android.content.Intent;
import android.view.View;

import com.StatsTracker;
import com.devices.DeviceListActivity;

class DeviceListClickListener implements View.OnClickListener {

	final HomeFragment home;

    DeviceListClickListener(HomeFragment fragment) {
        this.home = fragment;
    }

    @Override
    public void onClick(View view) {
		Intent i = new Intent(home.getActivity(), DeviceListActivity.class);

		// An empty list is left out, so the receiving screen finds no "device" extra rather than
		// an empty one.
		if (home.connectedDevices != null && home.connectedDevices.size() > 0) {

			i.putExtra("device", home.connectedDevices);
		}

		home.startActivity(i);
		StatsTracker.trackEvent(StatKeys.EVENT_DEVICE_CLICK, null, null);

	}
}
