/*
 * Opens the check screen in single mode on index 2 with is_mobile set, and is the optimize
 * button's action in the network-available layout.
 */
package net.meldario;

import android.content.Intent;
import android.view.View;

import com.CheckActivity;
import com.StatsTracker;

class MobileCheckClickListener implements View.OnClickListener {

	final HomeFragment home;

	MobileCheckClickListener(HomeFragment fragment) {
        this.home = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent i = new Intent(home.getActivity(), CheckActivity.class);
		i.putExtra("is_single", true);
		i.putExtra("index", 2);
		i.putExtra("is_mobile", true);
		home.startActivity(i);
		// Status 3 keeps this apart from WifiCheckClickListener's statuses 0 and 1.
		StatsTracker.trackEvent(StatKeys.EVENT_WIFI_CHECK, "status", 3L);
	}
}
