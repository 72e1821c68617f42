/*
 * Seek bar listener that stores the slider position in QuickSettings; the start and stop tracking
 * callbacks do nothing.
 */
package net.meldario;

import android.widget.SeekBar;

class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    final HomePanel panel;

    ProgressChangeListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are saved; the setProgress call in refreshToggleStates reports fromUser
        // as false, so loading the stored value does not write it back.
        if (fromUser) {
            QuickSettings.setProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
