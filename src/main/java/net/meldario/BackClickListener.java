/*
 * Click handler that finishes the feedback activity when its view is tapped.
 */
package net.meldario;

import android.view.View;

import com.FeedbackActivity;

public class BackClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    public BackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
