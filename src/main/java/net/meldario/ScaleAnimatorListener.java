/*
 * When the boost page's shrink animation ends, restores the circle view to full scale and makes it
 * invisible, so it is at normal size if it is shown again.
 */
package net.meldario;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.boost.page.BoostActivity;

public class ScaleAnimatorListener extends AnimatorListenerAdapter {
    final BoostActivity activity;

    public ScaleAnimatorListener(BoostActivity activity) {
        this.activity = activity;
    }

    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        BoostActivity.getCircleView(this.activity).setScaleX(1.0F);
        BoostActivity.getCircleView(this.activity).setScaleY(1.0F);
        BoostActivity.getCircleView(this.activity).setVisibility(View.INVISIBLE);
    }
}
