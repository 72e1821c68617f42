/*
 * Click handler that flips the power-save flag in QuickSettings and leaves the panel and its icons
 * as they are.
 */
package net.meldario;

import android.view.View;

class PowerToggleClickListener implements View.OnClickListener {
    final HomePanel panel;

    PowerToggleClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {

        if (QuickSettings.isPowerSaveOn()) {
            QuickSettings.setPowerSaveOn(false);

        } else {
            QuickSettings.setPowerSaveOn(true);
        }
    }
}
