/*
 * Click handler that flips the night mode flag in QuickSettings and swaps the panel's nightIcon to
 * match the new state, leaving the panel open.
 */
package net.meldario;

import android.view.View;

class FlagToggleClickListener implements View.OnClickListener {
    final HomePanel panel;

    FlagToggleClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        if (QuickSettings.isNightModeOn()) {
            QuickSettings.setNightModeOn(false);
            panel.nightIcon.setImageResource(Drawables.nightOff);
        } else {
            QuickSettings.setNightModeOn(true);
            panel.nightIcon.setImageResource(Drawables.nightOn);
        }
    }
}
