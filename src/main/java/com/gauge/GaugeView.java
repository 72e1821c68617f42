/*
 * Draws a faint white track over the full 270-degree sweep, then a solid white arc over it, both
 * starting at 135 degrees. The solid arc's sweep grows with value.
 */
package com.gauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270 degree arc filled to a value from 0 to 100.
 */
public class GaugeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int value;

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        // Insetting by half the stroke width keeps the whole stroke thickness inside the view.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(0x40FFFFFF);
        // Angles run clockwise from 3 o'clock, so a 270-degree sweep that starts at 135 degrees
        // leaves its 90-degree gap centred at the bottom.
        canvas.drawArc(bounds, 135, 270, false, paint);
        paint.setColor(0xFFFFFFFF);
        // The sweep is 270 × value / 100, so a value of 50 gives 135 degrees; the value is used
        // unclamped.
        canvas.drawArc(bounds, 135, 270 * value / 100f, false, paint);
    }
}
