package net.meldario;

import android.animation.ValueAnimator;

/**
 * Pushes each animated value onto the circle, scaling it uniformly.
 */
class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    ScaleAnimationListener(HomeFragment homeViewHolder) {
        this.owner = homeViewHolder;
    }
    final HomeFragment owner;

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        float x;
        // Assumes a float animator; using one value for X and Y keeps the circle's proportions.
        x = ((Float) value.getAnimatedValue()).floatValue();
        owner.smallCircle.setScaleX(x);
        owner.smallCircle.setScaleY(x);
    }
}
