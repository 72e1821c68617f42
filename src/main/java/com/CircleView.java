/*
 * Draws ringCount circles that spread from the centre and fade, driven by one 0-to-1 animator that
 * repeats forever. start sets the paint and replaces any earlier animator. Each animation frame
 * stores the value in progress and invalidates the view. onDraw then places ring i at the fraction
 * (i + progress) / ringCount of half the shorter side.
 */
package com;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings in one colour that spread from the centre and fade; start animates them, pause stops them.
 */
public class CircleView extends View implements ValueAnimator.AnimatorUpdateListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private int ringCount;
    private float progress;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * One ring moves out by one step per duration; strokeWidth is in dp.
     */
    public void start(int duration, int ringCount, int color, float strokeWidth) {
        // Cancelling first stops an earlier animator from sending updates alongside the new one.
        pause();
        this.ringCount = ringCount;
        paint.setColor(color);
        // The dp value is multiplied by the screen density, so 2 dp becomes 6 px at density 3.
        paint.setStrokeWidth(strokeWidth * getResources().getDisplayMetrics().density);
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this);
        animator.start();
    }

    public void pause() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progress = (Float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        int alpha = paint.getAlpha();
        // With ringCount 0 the loop is skipped, so nothing is drawn and no division by zero
        // happens.
        for (int i = 0; i < ringCount; i++) {
            // Example with 3 rings at progress 0.5: the steps are 0.17, 0.5 and 0.83, so the rings
            // get radii at those fractions and 83%, 50% and 17% of the base alpha.
            float step = (i + progress) / ringCount;
            paint.setAlpha((int) (alpha * (1 - step)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * step, paint);
            // Restoring the alpha keeps each ring and the next frame scaled from the colour's own
            // alpha, not from an already faded one.
            paint.setAlpha(alpha);
        }
    }
}
