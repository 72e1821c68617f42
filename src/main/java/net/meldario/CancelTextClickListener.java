/*
 * On any click, calls setPanelVisible(false) on the HomePanel it was built with, ignoring the
 * clicked view.
 */
package net.meldario;

import android.view.View;

class CancelTextClickListener implements View.OnClickListener {
    final HomePanel panel;

    CancelTextClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.setPanelVisible(false);
    }
}
