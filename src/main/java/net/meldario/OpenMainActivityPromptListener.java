/*
 * Click handler on the open-app prompt card that passes action 1, dismissing the panel and opening
 * MainActivity.
 */
package net.meldario;

import android.view.View;

class OpenMainActivityPromptListener implements View.OnClickListener {
    final HomePanel panel;

    OpenMainActivityPromptListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(1);
    }
}
