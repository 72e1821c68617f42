/*
 * Holds the panel it is built with and, on any click, calls its setLoadingVisible with false.
 */
package net.meldario;

import android.view.View;

/**
 * Hides the loading layer.
 */
class LoadingLayoutClickListener implements View.OnClickListener {
    final HomePanel panel;

    LoadingLayoutClickListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onClick(View v) {
        panel.setLoadingVisible(false);
    }
}
