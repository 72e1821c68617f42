/*
 * Click handler that passes action 6 to HomePanel, which dismisses the panel and then calls
 * QuickSettings.runActionSix.
 */
package net.meldario;

import android.view.View;

class ActionSixClickListener implements View.OnClickListener {
    final HomePanel panel;

    ActionSixClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(6);
    }
}
