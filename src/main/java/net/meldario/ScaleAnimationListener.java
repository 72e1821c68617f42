/*
 * Animator listener that scales the small circle equally on both axes to the animated value; for
 * example, 1.05 makes it 5% larger.
 */
package net.meldario;

import android.animation.ValueAnimator;

class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    ScaleAnimationListener(HomeFragment fragment) {
        this.owner = fragment;
    }
    final HomeFragment owner;

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        float scale = (Float) value.getAnimatedValue();
        owner.smallCircle.setScaleX(scale);
        owner.smallCircle.setScaleY(scale);
    }
}
