package net.meldario;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Dismisses the panel once it has slid out.
 */
class SlideOutEndListener extends AnimatorListenerAdapter {
    final HomePanel panel;

    SlideOutEndListener(HomePanel homePanel) {
        panel = homePanel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panel.dismiss();
    }
}
