/*
 * Evaluator used only for its side effect: each frame it sets the view's alpha to the fraction and
 * moves it along Y by offset times the fraction.
 */
package net.meldario;

import android.animation.TypeEvaluator;
import android.view.View;

import com.boost.page.BoostActivity;

public class AlphaTranslateEvaluator implements TypeEvaluator {
    final BoostActivity activity;
    final View view;
    final int offset;

    public AlphaTranslateEvaluator(BoostActivity activity, View view, int offset) {
        this.activity = activity;
        this.view = view;
        this.offset = offset;
    }

    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        this.view.setAlpha(fraction);
        // With offset 100 at fraction 0.5, the view has alpha 0.5 and translationY 50; null is
        // returned because the animated value itself is unused.
        this.view.setTranslationY(this.offset * fraction);
        return null;
    }
}
