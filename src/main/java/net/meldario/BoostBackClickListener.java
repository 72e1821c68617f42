/*
 * Click handler that finishes the boost activity when its view is tapped.
 */
package net.meldario;

import android.view.View;

import com.boost.page.BoostActivity;

public class BoostBackClickListener implements View.OnClickListener {
    final BoostActivity activity;

    public BoostBackClickListener(BoostActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
