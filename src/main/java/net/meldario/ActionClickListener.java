/*
 * Closes the result page on click and ignores every click made while the page's animation view is
 * still playing.
 */
package net.meldario;

import android.view.View;

import com.ResultActivity;

public class ActionClickListener implements View.OnClickListener {
	final ResultActivity page;

	public ActionClickListener(ResultActivity page) {
		this.page = page;
	}

	public void onClick(View view) {
		if (!ResultActivity.getAnimationView(this.page).isPlaying()) {
			ResultActivity.close(this.page);
		}
	}
}
