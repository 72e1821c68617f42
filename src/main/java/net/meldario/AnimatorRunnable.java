/*
 * Runs after RefreshThread posts it and starts a three-second ValueAnimator; its ProgressEvaluator
 * drives the gauges and its AnimatorListener saves the values reached.
 */
package net.meldario;

import android.animation.ValueAnimator;

class AnimatorRunnable implements Runnable {
    final RefreshThread refreshThread;

    AnimatorRunnable(RefreshThread refreshThread) {
        this.refreshThread = refreshThread;
    }

    public final void run() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(3000L);
        // The single dummy value only gives the animator something to run over; the evaluator
        // ignores it and reads the activity instead.
        animator.setObjectValues("");
        animator.setEvaluator(new ProgressEvaluator(this));
        animator.addListener(new AnimatorListener(this));
        animator.start();
    }
}
