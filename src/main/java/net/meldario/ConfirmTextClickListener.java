/*
 * Forwards every click, from whatever view, to dismiss on the HomePanel passed in.
 */
package net.meldario;

import android.view.View;

/**
 * Dismisses the panel.
 */
class ConfirmTextClickListener implements View.OnClickListener {
    final HomePanel panel;

    ConfirmTextClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.dismiss();
    }
}
