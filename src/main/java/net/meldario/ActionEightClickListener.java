/*
 * Click handler that passes action 8 to HomePanel, which dismisses the panel and then calls
 * QuickSettings.runActionEight.
 */
package net.meldario;

import android.view.View;

class ActionEightClickListener implements View.OnClickListener {
    final HomePanel panel;

    ActionEightClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(8);
    }
}
