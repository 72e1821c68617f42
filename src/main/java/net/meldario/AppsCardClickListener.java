package net.meldario;

import android.view.View;

/**
 * Click on the installed-apps card: dismisses and opens the main screen.
 */
class AppsCardClickListener implements View.OnClickListener {
    final HomePanel panel;

    AppsCardClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(1);
    }
}
