/*
 * Click handler that toggles action 7: if QuickSettings reports it running, it is stopped at once
 * and the panel stays open; otherwise handleAction(7) dismisses the panel and starts it.
 */
package net.meldario;

import android.view.View;

class ActionSevenClickListener implements View.OnClickListener {
    final HomePanel panel;

    ActionSevenClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {

        if (QuickSettings.isActionSevenRunning()) {
            QuickSettings.stopActionSeven();
        } else {
            panel.handleAction(7);
        }
    }
}
