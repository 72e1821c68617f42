/*
 * Click handler on the help layout that passes action 3, dismissing the panel and opening
 * ThirdActivity in a new task.
 */
package net.meldario;

import android.view.View;

class OpenThirdActivityClickListener implements View.OnClickListener {
    final HomePanel panel;

    OpenThirdActivityClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(3);
    }
}
