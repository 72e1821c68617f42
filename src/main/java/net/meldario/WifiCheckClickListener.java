/*
 * Starts the full check with is_single false, then logs the check event with the captured
 * network's stored state.
 */
package net.meldario;

import android.content.Intent;
import android.view.View;

import com.CheckActivity;
import com.StatsTracker;
import com.wifimaster.network.speedtest.wifimanager.bean.ConnectAccessPoint;

class WifiCheckClickListener implements View.OnClickListener {

	final HomeFragment home;

	/**
	 * Captured when the connected layout was built, so a tap reads the state of that access point
	 * even if the network has changed since.
	 */
	final ConnectAccessPoint point;

	WifiCheckClickListener(HomeFragment fragment, ConnectAccessPoint wifiBean) {
		this.home = fragment;
        this.point = wifiBean;
	}

	@Override
	public void onClick(View view) {
		Intent i = new Intent(home.getActivity(), CheckActivity.class);
		i.putExtra("is_single", false);
		home.startActivity(i);
		// Logs status 1 only for check state 1; states 0 and 2 both log 0.
		if (PrefsUtil.get(point.getBssid() + StatKeys.CHECK_STATE_KEY, 0) == 1) {
			StatsTracker.trackEvent(StatKeys.EVENT_WIFI_CHECK, "status", 1L);
		} else {
			StatsTracker.trackEvent(StatKeys.EVENT_WIFI_CHECK, "status", 0L);
		}
	}
}
