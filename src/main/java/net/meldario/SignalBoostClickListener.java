/*
 * Opens the check screen in single mode on index 1 for the signal boost tile and logs a signal
 * event.
 */
package net.meldario;

import android.content.Intent;
import android.view.View;

import com.CheckActivity;
import com.StatsTracker;

class SignalBoostClickListener implements View.OnClickListener {

	final HomeFragment home;

	SignalBoostClickListener(HomeFragment fragment) {
        this.home = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent i = new Intent(home.getActivity(), CheckActivity.class);
		i.putExtra("is_single", true);
		i.putExtra("index", 1);
		// Started from the fragment without a request code, so no result comes back.
		home.startActivity(i);
		StatsTracker.trackEvent(StatKeys.EVENT_SIGNAL, null, null);
	}
}
