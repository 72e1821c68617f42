/*
 * Opens the check screen in single mode on index 2, the same index the mobile check uses but
 * without is_mobile, and logs a speed event.
 */
package net.meldario;

import android.content.Intent;
import android.view.View;

import com.CheckActivity;
import com.StatsTracker;

class SpeedTestClickListener implements View.OnClickListener {

	final HomeFragment home;

	SpeedTestClickListener(HomeFragment fragment) {
        this.home = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent i = new Intent(home.getActivity(), CheckActivity.class);
		i.putExtra("is_single", true);
		i.putExtra("index", 2);
		home.startActivity(i);
		StatsTracker.trackEvent(StatKeys.EVENT_SPEED, null, null);
	}
}
