/*
 * Opens the boost screen when the boost tile is tapped and logs a boost event.
 */
package net.meldario;

import android.content.Intent;
import android.view.View;

import com.boost.page.BoostActivity;
import com.StatsTracker;

class BoostClickListener implements View.OnClickListener {

	final HomeFragment home;

	BoostClickListener(HomeFragment fragment) {
        this.home = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent i = new Intent(home.getActivity(), BoostActivity.class);
		// Started through the activity with request code 1111, so the activity, not the fragment,
		// receives the result.
		home.getActivity().startActivityForResult(i, 1111);
		StatsTracker.trackEvent(StatKeys.EVENT_BOOST, null, null);

	}
}
