/*
 * Hosts the view of the shared HomePanel. Back is routed to the panel's dismiss instead of
 * finishing the activity directly.
 */
package net.meldario;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the lock panel and finishes when it is dismissed.
 */
public class PanelActivity extends Activity implements HomePanel.DismissListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(HomePanel.getInstance().createView(this));
    }

    @Override
    public void onBackPressed() {
        // Finishing is left to onDismiss.
        HomePanel.getInstance().dismiss();
    }

    @Override
    public void onDismiss() {
        finish();
    }
}
