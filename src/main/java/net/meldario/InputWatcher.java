/*
 * Watches the feedback contact field and enables submit only when both it and the content field
 * hold non-blank text. CountingTextWatcher checks the same pair of fields from the content side.
 */
package net.meldario;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.FeedbackActivity;

public class InputWatcher implements TextWatcher {
    final FeedbackActivity activity;

    public InputWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    public void afterTextChanged(Editable text) {
        // Blank means empty after trim, so a contact made only of spaces disables submit.
        if (text.length() > 0 && !TextUtils.isEmpty(text.toString().trim())) {
            if (TextUtils.isEmpty(FeedbackActivity.getContentInput(this.activity).getText().toString().trim())) {
                FeedbackActivity.setSubmitEnabled(this.activity, false);
            } else {
                FeedbackActivity.setSubmitEnabled(this.activity, true);
            }
        } else {
            FeedbackActivity.setSubmitEnabled(this.activity, false);
        }
    }
}
