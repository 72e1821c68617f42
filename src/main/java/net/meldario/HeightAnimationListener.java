/*
 * Animator listener that sets the network-info layout's height to each animated value, truncated
 * to whole pixels.
 */
package net.meldario;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

class HeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final HomeFragment owner;
    HeightAnimationListener(HomeFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        float height = (Float) value.getAnimatedValue();
        // The cast requires a RelativeLayout parent, and the params are set again so the new
        // height is applied.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) owner.netInfoLayout.getLayoutParams();
        layoutParams.height = (int) height;
        owner.netInfoLayout.setLayoutParams(layoutParams);
    }
}
