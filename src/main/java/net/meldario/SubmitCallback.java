package net.meldario;

import android.widget.Toast;

import com.FeedbackActivity;
import com.network.manager.wifiinfo.R;

/**
 * Reacts to the result of a feedback submission. On success it shows a success toast, enables the
 * submit button and finishes the page. On error it enables the button and shows an error toast, so
 * the user can try again.
 */
public class SubmitCallback extends SubmitListener {
    final FeedbackActivity activity;

    public SubmitCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(this.activity, R.string.submitted_success, Toast.LENGTH_SHORT).show();
        FeedbackActivity.getSubmitButton(this.activity).setEnabled(true);
        this.activity.finish();
    }

    @Override
    public void onError(String message) {
        FeedbackActivity.getSubmitButton(this.activity).setEnabled(true);
        Toast.makeText(this.activity, R.string.submitted_error, Toast.LENGTH_SHORT).show();
    }
}
