/*
 * Click handler that finishes the info activity; it does the same as FinishClickListener.
 */
package net.meldario;

import android.view.View;

import com.info.InfoActivity;

public class CloseClickListener implements View.OnClickListener {
	final InfoActivity activity;

	public CloseClickListener(InfoActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.finish();
	}
}
