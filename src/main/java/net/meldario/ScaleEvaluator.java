/*
 * Evaluator used only for its side effects: as the fraction goes from 0 to 1, it shrinks the
 * circle view to nothing while fading in the result view and moving it up by half the offset, less
 * 42 dp.
 */
package net.meldario;

import android.animation.TypeEvaluator;

import com.boost.page.BoostActivity;

public class ScaleEvaluator implements TypeEvaluator {
    final BoostActivity activity;
    final int offset;

    public ScaleEvaluator(BoostActivity activity, int offset) {
        this.activity = activity;
        this.offset = offset;
    }

    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        BoostActivity.getCircleView(this.activity).setScaleX(1.0F - fraction);
        BoostActivity.getCircleView(this.activity).setScaleY(1.0F - fraction);
        BoostActivity.getResultView(this.activity).setAlpha(fraction);
        // With offset 400 and 42 dp equal to 126 px, the target is -200+126 = -74 px, so at
        // fraction 0.5 translationY is -37; -offset/2 uses integer division.
        BoostActivity.getResultView(this.activity).setTranslationY((-this.offset / 2 + DisplayUtils.dpToPx(AppContext.get(), 42)) * fraction);
        return null;
    }
}
