package net.meldario;

import android.view.View;

/**
 * Dismisses the panel, then runs action 4 through handleAction.
 */
class FirstActionClickListener implements View.OnClickListener {
    final HomePanel panel;

    FirstActionClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(4);
    }
}
