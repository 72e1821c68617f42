/*
 * Opens the process list screen when the CPU tile is tapped.
 */
package net.meldario;

import android.content.Intent;
import android.view.View;

import com.StatsTracker;
import com.process.page.ProcessActivity;

class CpuClickListener implements View.OnClickListener {

	final HomeFragment home;

    CpuClickListener(HomeFragment fragment) {
        this.home = fragment;
    }

    @Override
    public void onClick(View view) {

		Intent i = new Intent(home.getActivity(), ProcessActivity.class);
		home.startActivity(i);
		// Logs the same boost event key as the boost tile, so both taps count under one event.
		StatsTracker.trackEvent(StatKeys.EVENT_BOOST, null, null);

	}
}
