/*
 * Scrolling-view behavior for a CoordinatorLayout child that builds on the app bar's scrolling
 * behavior. Both boolean overrides report true whatever the superclass does. The dependency
 * callback always runs the superclass first, then adds one-time handling the first time a
 * dependency is a SearchBarView.
 */
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior;

import unnamed.SearchBarView;

public class SearchBar$ScrollingViewBehavior extends AppBarLayout$ScrollingViewBehavior {
    /**
     * Set on the first SearchBarView dependency, so the branch in i runs at most once for each
     * behavior instance.
     */
    private boolean e = false;

    public SearchBar$ScrollingViewBehavior() {}

    public SearchBar$ScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean S() {
        return true;
    }

    @Override
    public final boolean f(CoordinatorLayout parent, View child, int layoutDirection) {
        super.f(parent, child, layoutDirection);
        return true;
    }

    @Override
    public final void i(CoordinatorLayout parent, View child, View dependency) {
        super.i(parent, child, dependency);
        // Because of the e guard, later calls with a SearchBarView skip this block. The color
        // value 0 has zero alpha in Android's ARGB packing.
        if (!e && dependency instanceof SearchBarView) {
            e = true;
            SearchBarView searchBarView = (SearchBarView) dependency;
            int c = 0x0;
            searchBarView.setBackgroundColor(c);
            throw null;
        }
    }
}
