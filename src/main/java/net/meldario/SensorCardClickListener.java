package net.meldario;

import android.view.View;

/**
 * Click on the installed-apps card: dismisses and opens the main screen.
 */
class SensorCardClickListener implements View.OnClickListener {
    final HomePanel panel;

    SensorCardClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(1);
    }
}
