package net.meldario;

import android.view.View;

/**
 * Click on the update card: dismisses and opens the main screen.
 */
class UpdateCardClickListener implements View.OnClickListener {
    final HomePanel panel;

    UpdateCardClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(1);
    }
}
