/*
 * Click handler that switches QuickSettings unit between 0 and 1 and updates unitIcon; any nonzero
 * value counts as alternate, so a click from it returns to 0.
 */
package net.meldario;

import android.view.View;

class UnitToggleClickListener implements View.OnClickListener {
    final HomePanel panel;

    UnitToggleClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        if (QuickSettings.getUnit() == 0) {
            QuickSettings.setUnit(1);
            panel.unitIcon.setImageResource(Drawables.unitAlternate);

        } else {
            QuickSettings.setUnit(0);
            panel.unitIcon.setImageResource(Drawables.unitDefault);
        }
    }
}
