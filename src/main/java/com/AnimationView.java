/*
 * Spins the image one full turn, relative to its current rotation, over 1500 ms on each play call.
 * The view registers itself as the rotation's end action, so isPlaying stays true until run
 * executes.
 */
package com;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image that play turns once around; the end action runs when it stops.
 */
public class AnimationView extends ImageView implements Runnable {
    private Runnable endAction;
    private boolean playing;

    public AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndAction(Runnable endAction) {
        this.endAction = endAction;
    }

    public void play() {
        playing = true;
        // Because the view is its own end action, run clears playing before any caller's end
        // action can check isPlaying.
        animate().rotationBy(360f).setDuration(1500).withEndAction(this);
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void run() {
        playing = false;
        if (endAction != null) {
            endAction.run();
        }
    }
}
