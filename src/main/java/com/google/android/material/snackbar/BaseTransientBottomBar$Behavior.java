package com.google.android.material.snackbar;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import unnamed.SnackbarView;
import unnamed.bhw;

public class BaseTransientBottomBar$Behavior extends SwipeDismissBehavior {
    /**
     * Swipe-to-dismiss behavior for snackbar views. The constructor fills the superclass fields d,
     * e and c, passing 0.1 and 0.6 through SwipeDismissBehavior.b. a accepts only SnackbarView
     * children. e briefly takes the lock on bhw.g().b for a down event inside the child and for
     * cancel or up, then always hands the event on.
     */
    public BaseTransientBottomBar$Behavior() {
        d = SwipeDismissBehavior.b(0.1F);
        e = SwipeDismissBehavior.b(0.6F);
        c = 0;
    }

    @Override
    public final boolean a(View child) {
        return child instanceof SnackbarView;
    }

    @Override
    public final boolean e(CoordinatorLayout parent, View child, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The event coordinates are truncated to int for the hit test. A down event
                // outside the child skips the lock.
                if (parent.j(child, (int) event.getX(), (int) event.getY())) {
                    synchronized (bhw.g().b) {
                    }
                    break;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                synchronized (bhw.g().b) {
                }
                break;
        }
        // Every event, whichever case matched, ends in the superclass, and its result is returned
        // unchanged.
        return super.e(parent, child, event);
    }
}
