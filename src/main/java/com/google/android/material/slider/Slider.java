/*
 * Single-value slider on top of SliderBase. The constructors chain down to the three-argument one,
 * which applies an optional value attribute from XML through t. s reads the first entry of d()
 * back as a float.
 */
package com.google.android.material.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import unnamed.SliderBase;

public class Slider extends SliderBase {
    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        this(context, attrs, 2130969860);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.value});
        // Only a present attribute is applied, so a missing one leaves SliderBase's starting value
        // untouched.
        if (a.hasValue(0)) {
            t(a.getFloat(0, 0.0f));
        }
        a.recycle();
    }

    @Override
    protected final void r() {
        // Only the unset marker -1 is replaced with 0; any other index already in h is kept.
        if (h != -1) {
            return;
        }
        h = 0;
    }

    public final float s() {
        return (Float) d().get(0);
    }

    public final void t(float value) {
        j(value);
    }
}
