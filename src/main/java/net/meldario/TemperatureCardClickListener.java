package net.meldario;

import android.view.View;

/**
 * Click on the temperature card: dismisses and opens the main screen.
 */
class TemperatureCardClickListener implements View.OnClickListener {
    final HomePanel panel;

    TemperatureCardClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(1);
    }
}
