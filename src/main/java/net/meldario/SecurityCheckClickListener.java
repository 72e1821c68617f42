/*
 * Opens the check screen in single mode on index 0 for the security tile and logs a security
 * event.
 */
package net.meldario;

import android.content.Intent;
import android.view.View;

import com.CheckActivity;
import com.StatsTracker;

class SecurityCheckClickListener implements View.OnClickListener {

	final HomeFragment home;

	SecurityCheckClickListener(HomeFragment fragment) {
        this.home = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent i = new Intent(home.getActivity(), CheckActivity.class);
		i.putExtra("is_single", true);
		i.putExtra("index", 0);
		// Uses request code 1112 through the activity, so the result goes to the activity rather
		// than to this fragment.
		home.getActivity().startActivityForResult(i, 1112);
		StatsTracker.trackEvent(StatKeys.EVENT_SECURITY, null, null);
	}
}
