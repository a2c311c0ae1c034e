// Stand-in for the design library's behaviour of a scrolling view below an app bar.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.mp;

public class AppBarLayout$ScrollingViewBehavior extends mp {
    public AppBarLayout$ScrollingViewBehavior() {}

    public AppBarLayout$ScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the view's top is kept clear of the app bar's overlap. */
    public boolean S() {
        return false;
    }
}
