/*
 * Click handler that passes action 3 to HomePanel, which dismisses the panel and opens
 * ThirdActivity in a new task.
 */
package net.meldario;

import android.view.View;

class ActionThreeClickListener implements View.OnClickListener {
    final HomePanel panel;

    ActionThreeClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(3);
    }
}
