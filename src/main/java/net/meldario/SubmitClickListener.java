/*
 * Click handler that passes the feedback page to FeedbackActivity.submit when its view is tapped.
 */
package net.meldario;

import android.view.View;

import com.FeedbackActivity;

public class SubmitClickListener implements View.OnClickListener {
	final FeedbackActivity activity;

	public SubmitClickListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		FeedbackActivity.submit(this.activity);
	}
}
