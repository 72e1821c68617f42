/*
 * A feedback form whose fields, count label, submit button and remaining count are reached by
 * separate listener classes through static methods that take the activity. onCreate wires a back
 * listener, a counting watcher on the content field, an input watcher on the contact field and a
 * submit listener. The submit button is enabled or disabled only through setSubmitEnabled and
 * submit. submit builds a form-encoded body from both fields and posts it with a callback that
 * also receives the activity.
 */
package com;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.network.manager.wifiinfo.R;

import net.meldario.BackClickListener;
import net.meldario.CountingTextWatcher;
import net.meldario.InputWatcher;
import net.meldario.RequestManager;
import net.meldario.StatKeys;
import net.meldario.SubmitCallback;
import net.meldario.SubmitClickListener;

public class FeedbackActivity extends Activity {
    private EditText contactInput;
    private EditText contentInput;
    private TextView countView;
    private Button submitButton;
    /**
     * Starts at 400 and is shown next to the sendwords text. Other classes can change it only
     * through setRemainingCount.
     */
    private int remainingCount = 400;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        contactInput = (EditText) findViewById(R.id.feedback_contact);
        contentInput = (EditText) findViewById(R.id.feedback_content);
        countView = (TextView) findViewById(R.id.feedback_count);
        submitButton = (Button) findViewById(R.id.feedback_submit);
        countView.setText(remainingCount + " " + getString(R.string.sendwords));
        // The button starts disabled, so nothing can be sent until a watcher calls
        // setSubmitEnabled.
        submitButton.setEnabled(false);
        findViewById(R.id.feedback_back).setOnClickListener(new BackClickListener(this));
        contentInput.addTextChangedListener(new CountingTextWatcher(this));
        contactInput.addTextChangedListener(new InputWatcher(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    public static EditText getContactInput(FeedbackActivity activity) {
        return activity.contactInput;
    }

    public static EditText getContentInput(FeedbackActivity activity) {
        return activity.contentInput;
    }

    public static TextView getCountView(FeedbackActivity activity) {
        return activity.countView;
    }

    public static Button getSubmitButton(FeedbackActivity activity) {
        return activity.submitButton;
    }

    public static int getRemainingCount(FeedbackActivity activity) {
        return activity.remainingCount;
    }

    public static void setRemainingCount(FeedbackActivity activity, int count) {
        activity.remainingCount = count;
    }

    public static void setSubmitEnabled(FeedbackActivity activity, boolean enabled) {
        activity.submitButton.setEnabled(enabled);
    }

    /**
     * Posts contact and content; the button stays disabled until the server answers.
     */
    public static void submit(FeedbackActivity activity) {
        activity.submitButton.setEnabled(false);
        // Uri.encode escapes each field, so an '&' or '=' typed into a field cannot split the
        // body; for example, a contact of a&b is sent as a%26b.
        String body = "contact=" + Uri.encode(activity.contactInput.getText().toString())
                + "&content=" + Uri.encode(activity.contentInput.getText().toString());
        RequestManager.getInstance().post(StatKeys.FEEDBACK_KEY, body, new SubmitCallback(activity));
    }
}
