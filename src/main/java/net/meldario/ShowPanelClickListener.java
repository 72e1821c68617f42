/*
 * Click handler on tipLayout that reveals the overlay layout and its icon through
 * setPanelVisible(true).
 */
package net.meldario;

import android.view.View;

class ShowPanelClickListener implements View.OnClickListener {
    final HomePanel panel;

    ShowPanelClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.setPanelVisible(true);
    }
}
