/*
 * Click listener that switches the host activity to main tab 1 through HomeFragment.switchMainTab.
 */
package net.meldario;

import android.view.View;

class MainTabClickListener implements View.OnClickListener {

	final HomeFragment home;

	MainTabClickListener(HomeFragment fragment) {
        this.home = fragment;
	}

	@Override
	public void onClick(View view) {

		home.switchMainTab();

	}
}
