// Stand-in for the design library's behaviour that lets a view be swiped away: the swipe direction
// (c) and the swipe distances, as fractions of the width, where the fade starts (d) and ends (e).
package com.google.android.material.behavior;

import android.view.View;

import unnamed.LayoutBehavior;

public class SwipeDismissBehavior extends LayoutBehavior {
    public int c = 2;
    public float d = 0f;
    public float e = 0.5f;

    /** A fraction kept within 0..1. */
    public static float b(float fraction) {
        return Math.min(Math.max(0f, fraction), 1f);
    }

    /** Whether the view may be swiped away. */
    public boolean a(View child) {
        return true;
    }
}
