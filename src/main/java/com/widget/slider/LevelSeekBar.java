/*
 * SeekBar subclass that adds no behaviour; its constructor just forwards the context and XML
 * attributes.
 */
package com.widget.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The lock panel's brightness slider.
 */
public class LevelSeekBar extends SeekBar {
    public LevelSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
