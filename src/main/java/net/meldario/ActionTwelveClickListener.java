/*
 * Click handler that passes action 12 to HomePanel, which dismisses the panel and then calls
 * QuickSettings.runActionTwelve.
 */
package net.meldario;

import android.view.View;

class ActionTwelveClickListener implements View.OnClickListener {
    final HomePanel panel;

    ActionTwelveClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {

        panel.handleAction(12);
    }
}
