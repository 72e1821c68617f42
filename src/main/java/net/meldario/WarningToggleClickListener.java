/*
 * Click handler on the warning icon itself that flips the warning flag in QuickSettings and sets
 * warningIcon to the matching on or off image, leaving the panel open.
 */
package net.meldario;

import android.view.View;

class WarningToggleClickListener implements View.OnClickListener {
    final HomePanel panel;

    WarningToggleClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        if (QuickSettings.isWarningOn()) {

            QuickSettings.setWarningOn(false);
            panel.warningIcon.setImageResource(Drawables.warningOff);

        } else {
            QuickSettings.setWarningOn(true);
            panel.warningIcon.setImageResource(Drawables.warningOn);

        }
    }
}
