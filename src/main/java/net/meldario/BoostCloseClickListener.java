/*
 * Click listener that calls finish on the BoostActivity given at construction, whatever view was
 * clicked, closing that page.
 */
package net.meldario;

import android.view.View;

import com.boost.page.BoostActivity;

public class BoostCloseClickListener implements View.OnClickListener {
    final BoostActivity activity;

    public BoostCloseClickListener(BoostActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Finishes the boost page, the same as BoostBackClickListener.
        this.activity.finish();
    }
}
