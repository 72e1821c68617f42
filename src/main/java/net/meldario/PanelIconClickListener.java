/*
 * Acts like CancelTextClickListener: any click calls setPanelVisible(false) on its HomePanel,
 * whatever view was clicked.
 */
package net.meldario;

import android.view.View;

class PanelIconClickListener implements View.OnClickListener {
    final HomePanel panel;

    PanelIconClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.setPanelVisible(false);
    }
}
