/*
 * A text view whose setNumberText appends a percent sign to any int, including negative values or
 * values above 100.
 */
package com.process.page;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A percentage as text, "42%".
 */
public class NumberTextView extends TextView {
    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberText(int number) {
        setText(number + "%");
    }
}
