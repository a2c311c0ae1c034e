/*
 * Draws a circle at the view's center, with the radius read from styled attributes at
 * construction; the paint field is never assigned here, so it must be set before the view draws.
 */
package com.google.android.libraries.inputmethod.emoji.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.StyleableAttrs;

/**
 * CircleView
 *
 *  Renders a circle centered on its canvas, with a radius taken from its attributes.
 */

public class CircleView extends View {

    protected float radius;
    public Paint paint;

    public CircleView(Context context, AttributeSet attributes) {
        this(context, attributes, 0);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The center is half the width and height, so a 100 by 60 view with radius 20 gets a
        // circle centered at (50, 30).
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, radius, paint);
    }

    public CircleView(Context context, AttributeSet attributes, int i) {
        super(context, attributes, i);

        TypedArray typedArray = context.obtainStyledAttributes(attributes, StyleableAttrs.circleView, i, 0);
        // Reads index 0 of the circleView styleable; if the attribute is absent the radius stays
        // 0.
        radius = typedArray.getDimension(0, 0.0f);
        // Recycle comes after the radius is read, since the typed array must not be used once
        // released.
        typedArray.recycle();
    }
}
