/*
 * Click handler on the tenth action tile that passes action 1, dismissing the panel and opening
 * MainActivity in a new task.
 */
package net.meldario;

import android.view.View;

class OpenMainActivityClickListener implements View.OnClickListener {
    final HomePanel panel;

    OpenMainActivityClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(1);
    }
}
