package net.meldario;

import android.animation.ValueAnimator;

/**
 * Moves the panel to each animated X while it is shown.
 */
class SlideInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final HomePanel panel;

    SlideInUpdateListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (panel.panelView != null) {
            panel.panelView.setX((Float) animation.getAnimatedValue());
        }
    }
}
