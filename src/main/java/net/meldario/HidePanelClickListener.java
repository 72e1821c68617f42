/*
 * Click handler that hides the overlay layout and its icon through setPanelVisible(false), while
 * the panel itself stays shown.
 */
package net.meldario;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener {
    final HomePanel panel;

    HidePanelClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {

        panel.setPanelVisible(false);

    }
}
