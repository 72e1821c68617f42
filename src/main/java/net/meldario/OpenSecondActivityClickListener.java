/*
 * Click handler on the history layout that passes action 2, dismissing the panel and opening
 * SecondActivity in a new task.
 */
package net.meldario;

import android.view.View;

class OpenSecondActivityClickListener implements View.OnClickListener {
    final HomePanel panel;

    OpenSecondActivityClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.handleAction(2);
    }
}
