/*
 * Handler that applies the device list posted by HomeFragment.requestConnectedDevices: it updates
 * both count texts, stores the list, saves the scan time and count under the current BSSID, and
 * shows the device text through DeviceCallback.
 */
package net.meldario;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.network.manager.wifiinfo.R;

import java.util.ArrayList;

class HomeHandler extends Handler {

	final HomeFragment home;

	HomeHandler(HomeFragment fragment) {
        this.home = fragment;
	}

	@Override
	public void handleMessage(Message message) {

		super.handleMessage(message);
		switch (message.what) {
		// Carries the scanned list of connected devices.
		case -1:
			ArrayList devices = (ArrayList) message.obj;
			// Drops the result once the fragment is detached, since getString needs an attached
			// fragment.
			if (home.getActivity() == null) {
				return;
			}
			// A null list hides the count, while an empty list still shows a count of 0.
			if (devices != null) {

                home.connectedCountText.setVisibility(View.VISIBLE);
                home.connectedCountText.setText(String.format(home.getString(R.string.sharing_bandwidth), devices.size()));
                home.connectedDeviceText.setText(String.format(home.getString(R.string.connection_devices_des), devices.size()));
	            home.connectedDevices = devices;
                // refreshDeviceCount reads the count back under the same BSSID key the next time
                // the connected layout is built.
                PrefsUtil.put(home.connectionManager.getCurrentAccessPoint().getBssid() + StatKeys.DEVICE_TIME_KEY, System.currentTimeMillis());
	            PrefsUtil.put(home.connectionManager.getCurrentAccessPoint().getBssid() + StatKeys.DEVICE_COUNT_KEY, devices.size());
	            new DeviceCallback(home).onSuccess(new DeviceListResponse(devices));
			} else {

				home.connectedCountText.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
	}
}
