/*
 * Opens the network info screen with the public IP, duration and traffic kept by HomeFragment,
 * plus the stored speed result and the BSSID of the current access point.
 */
package net.meldario;

import android.content.Intent;
import android.view.View;

import com.StatsTracker;
import com.netinfo.NetInfoActivity;

class NetInfoClickListener implements View.OnClickListener {

	final HomeFragment home;

	NetInfoClickListener(HomeFragment fragment) {
        this.home = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent i = new Intent(home.getActivity(), NetInfoActivity.class);
		// These fields may still be null if the IP request or traffic stats have not arrived, and
		// the extras then carry null.
		i.putExtra("ip", home.publicIp);
		i.putExtra("duration", home.duration);
		i.putExtra("traffic", home.traffic);
		// This is the per-BSSID result, an empty string when no test was stored.
		i.putExtra("speed", PrefsUtil.get(ConnectionManager.getInstance(home.getActivity()).getCurrentAccessPoint().getBssid() + StatKeys.SPEED_RESULT_KEY, ""));
		i.putExtra("bssid", ConnectionManager.getInstance(home.getActivity()).getCurrentAccessPoint().getBssid());
		home.startActivity(i);
		StatsTracker.trackEvent(StatKeys.EVENT_NET_INFO, null, null);
	}
}
