/*
 * Handler that closes the result page on any message. It holds the page only through a weak
 * reference, so a pending message does not keep the page alive, and if the page has already been
 * collected the message is dropped.
 */
package net.meldario;

import android.os.Handler;
import android.os.Message;

import com.ResultActivity;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    WeakReference<ResultActivity> activityRef;

    public WeakHandler(ResultActivity page) {
        this.activityRef = new WeakReference<>(page);
    }

    public void handleMessage(Message message) {
        ResultActivity page = this.activityRef.get();
        if (page != null) {
            ResultActivity.close(page);
        }
    }
}
