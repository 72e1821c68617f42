package net.meldario;

import android.view.View;

/**
 * Stand-in for the ad SDK: loaded native content, the placeholder view it shows (null without a
 * container).
 */
public class NativeContent {
    final View view;

    NativeContent(View view) {
        this.view = view;
    }
}
