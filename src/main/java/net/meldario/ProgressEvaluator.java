/*
 * Evaluator that, on each frame of AnimatorRunnable's animation, interpolates the CPU and memory
 * percentages from the last shown values toward the newly read ones and pushes them into the
 * number and progress views.
 */
package net.meldario;

import android.animation.TypeEvaluator;

import com.process.page.ProcessActivity;

class ProgressEvaluator implements TypeEvaluator {
    final AnimatorRunnable animatorRunnable;

    ProgressEvaluator(AnimatorRunnable animatorRunnable) {
        this.animatorRunnable = animatorRunnable;
    }

    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Linear interpolation: with lastCpuPercent 20, cpuPercent 60 and fraction 0.25, the
        // result is 0.25*40+20 = 30.
        float cpu = fraction * (this.animatorRunnable.refreshThread.activity.cpuPercent - this.animatorRunnable.refreshThread.activity.lastCpuPercent) + this.animatorRunnable.refreshThread.activity.lastCpuPercent;
        float memory = fraction * (this.animatorRunnable.refreshThread.activity.memPercent - this.animatorRunnable.refreshThread.activity.lastMemPercent) + this.animatorRunnable.refreshThread.activity.lastMemPercent;
        // Number views get the value cut to an int while progress views keep the fraction, so 30.9
        // shows as 30.
        ProcessActivity.getCpuNumberView(this.animatorRunnable.refreshThread.activity).setNumberText((int)cpu);
        ProcessActivity.getMemNumberView(this.animatorRunnable.refreshThread.activity).setNumberText((int)memory);
        ProcessActivity.getCpuProgressView(this.animatorRunnable.refreshThread.activity).setProgress(cpu);
        ProcessActivity.getMemProgressView(this.animatorRunnable.refreshThread.activity).setProgress(memory);
        return null;
    }
}
