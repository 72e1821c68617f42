/*
 * Click handler that finishes the info activity when its view is tapped.
 */
package net.meldario;

import android.view.View;

import com.info.InfoActivity;

public class FinishClickListener implements View.OnClickListener {
	final InfoActivity activity;

	public FinishClickListener(InfoActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.finish();
	}
}
