/*
 * Runnable that writes the number captured at construction into the boost page's count view as
 * decimal text.
 */
package net.meldario;

import com.boost.page.BoostActivity;

public class NumberTextRunnable implements Runnable {
    final BoostActivity activity;
    final int number;

    public NumberTextRunnable(BoostActivity activity, int number) {
        this.activity = activity;
        this.number = number;
    }

    public void run() {
        BoostActivity.getCountView(this.activity).setText(String.valueOf(this.number));
    }
}
