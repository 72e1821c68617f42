/*
 * Listens to the gauge animation that AnimatorRunnable starts, and when it ends stores the current
 * CPU and memory percentages as the last shown ones.
 */
package net.meldario;

import android.animation.Animator;

class AnimatorListener implements Animator.AnimatorListener {
    final AnimatorRunnable animatorRunnable;

    AnimatorListener(AnimatorRunnable animatorRunnable) {
        this.animatorRunnable = animatorRunnable;
    }

    public final void onAnimationStart(Animator animation) {
    }

    /**
     * Saving these makes the next animation start where this one stopped, because
     * ProgressEvaluator interpolates from the last values to the current ones.
     */
    public final void onAnimationEnd(Animator animation) {
        this.animatorRunnable.refreshThread.activity.lastCpuPercent = this.animatorRunnable.refreshThread.activity.cpuPercent;
        this.animatorRunnable.refreshThread.activity.lastMemPercent = this.animatorRunnable.refreshThread.activity.memPercent;
    }

    public final void onAnimationCancel(Animator animation) {
    }

    public final void onAnimationRepeat(Animator animation) {
    }
}
