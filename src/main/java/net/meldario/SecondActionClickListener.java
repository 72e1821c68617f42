package net.meldario;

import android.view.View;

/**
 * Dismisses the panel, then opens the extra screen through action 11.
 */
class SecondActionClickListener implements View.OnClickListener {
    final HomePanel panel;

    SecondActionClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(11);
    }
}
