package net.meldario;

import android.view.View;

/**
 * Click on the items card: dismisses and stops the listed apps through action 10.
 */
class ItemCardClickListener implements View.OnClickListener {
    final HomePanel panel;

    ItemCardClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(10);
    }
}
