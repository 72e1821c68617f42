/*
 * Click handler that finishes the detail activity when its view is tapped.
 */
package net.meldario;

import android.view.View;

import com.detail.page.DetailActivity;

public class DetailBackClickListener implements View.OnClickListener {
	final DetailActivity activity;

	public DetailBackClickListener(DetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.finish();
	}
}
