/*
 * CoordinatorLayout behavior built on mp whose dependency callback expects its child to be a
 * SearchViewContainer.
 */
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.SearchViewContainer;
import unnamed.mp;

public class SearchView$Behavior extends mp {
    public SearchView$Behavior() {}

    public SearchView$Behavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void i(CoordinatorLayout parent, View child, View dependency) {
        // The cast throws ClassCastException if this behavior is attached to any child that is not
        // a SearchViewContainer.
        SearchViewContainer searchViewContainer = (SearchViewContainer) child;
        throw null;
    }
}
