/*
 * Click handler that switches QuickSettings mode between 0 and 2 and updates modeIcon; any nonzero
 * mode counts as alternate, so a click from it returns to 0.
 */
package net.meldario;

import android.view.View;

class ModeToggleClickListener implements View.OnClickListener {
    final HomePanel panel;

    ModeToggleClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {

        if (QuickSettings.getMode() == 0) {
            QuickSettings.setMode(2);
            panel.modeIcon.setImageResource(Drawables.modeAlternate);

        } else {
            QuickSettings.setMode(0);
            panel.modeIcon.setImageResource(Drawables.modeDefault);

        }
    }
}
