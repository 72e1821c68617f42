/*
 * Runnable that closes the given result page without any canClose or animation check.
 */
package net.meldario;

import com.ResultActivity;

public class ActionRunnable implements Runnable {
    final ResultActivity page;

    public ActionRunnable(ResultActivity page) {
        this.page = page;
    }

    public void run() {
        ResultActivity.close(this.page);
    }
}
