/*
 * Click handler that passes action 5 to HomePanel, which dismisses the panel and then calls
 * QuickSettings.runActionFive.
 */
package net.meldario;

import android.view.View;

class ActionFiveClickListener implements View.OnClickListener {
    final HomePanel panel;

    ActionFiveClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(5);
    }
}
