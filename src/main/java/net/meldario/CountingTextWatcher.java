/*
 * Watches the feedback content field. After each edit it updates the remaining-character count and
 * enables submit only when both the contact field and this field hold non-blank text.
 */
package net.meldario;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.FeedbackActivity;
import com.network.manager.wifiinfo.R;

public class CountingTextWatcher implements TextWatcher {
	final FeedbackActivity activity;

	public CountingTextWatcher(FeedbackActivity activity) {
		this.activity = activity;
	}

	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence text, int start, int before, int count) {
	}

	public void afterTextChanged(Editable text) {
		// remaining characters out of 400
		FeedbackActivity.setRemainingCount(this.activity, 400 - text.length());
		FeedbackActivity.getCountView(this.activity).setText(FeedbackActivity.getRemainingCount(this.activity) + " " + this.activity.getResources().getString(R.string.sendwords));
		if (!TextUtils.isEmpty(FeedbackActivity.getContactInput(this.activity).getText().toString())) {
			// trim makes whitespace-only text count as empty, so a content of three spaces keeps
			// submit disabled.
			if (text.length() > 0 && !TextUtils.isEmpty(text.toString().trim())) {
				FeedbackActivity.setSubmitEnabled(this.activity, true);
			} else {
				FeedbackActivity.setSubmitEnabled(this.activity, false);
			}
		} else {
			FeedbackActivity.setSubmitEnabled(this.activity, false);
		}
	}
}
