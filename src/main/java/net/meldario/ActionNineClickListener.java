/*
 * Click handler that passes action 9 to HomePanel, which dismisses the panel and then calls
 * QuickSettings.runActionNine.
 */
package net.meldario;

import android.view.View;

class ActionNineClickListener implements View.OnClickListener {
    final HomePanel panel;

    ActionNineClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(9);
    }
}
