/*
 * Opens the hotspot screen from its tile and logs a hotspot event.
 */
package net.meldario;

import android.content.Intent;
import android.view.View;

import com.StatsTracker;
import com.hotspot.HotspotActivity;

class HotspotClickListener implements View.OnClickListener {

	final HomeFragment home;

	HotspotClickListener(HomeFragment fragment) {
        this.home = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent i = new Intent(home.getActivity(), HotspotActivity.class);
		// Started from the fragment without a request code, so no result comes back.
		home.startActivity(i);
		StatsTracker.trackEvent(StatKeys.EVENT_HOTSPOT, null, null);
	}
}
