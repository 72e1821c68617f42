/*
 * Closes the result page when an event fires, but only when ResultActivity.canClose reports that
 * the page may close now.
 */
package net.meldario;

import com.ResultActivity;

public class ActionCallback implements SimpleListener {
    final ResultActivity page;

    public ActionCallback(ResultActivity page) {
        this.page = page;
    }

    @Override
    public void onEvent() {
        if (ResultActivity.canClose(this.page)) {
            ResultActivity.close(this.page);
        }
    }
}
