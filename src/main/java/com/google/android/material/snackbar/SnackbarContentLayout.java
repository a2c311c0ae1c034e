/*
 * Horizontal LinearLayout holding a message TextView and an action button. It fits the message's
 * top and bottom padding to how many lines the text wraps to. onFinishInflate must run before any
 * measure pass, because onMeasure reads the TextView it stores. onMeasure measures once and leaves
 * a vertical layout as measured. Otherwise it picks the multi-line or single-line padding and
 * measures a second time only when the orientation or padding changed.
 */
package com.google.android.material.snackbar;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.SnackbarLayoutStyleable;
import unnamed.cdt;

public class SnackbarContentLayout extends LinearLayout {
    /**
     * Message view, found in onFinishInflate; null before inflation finishes, and onMeasure
     * dereferences it without a check.
     */
    private TextView a;

    public SnackbarContentLayout(Context context) {
        this(context, null);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        cdt.k(context, 2130969692, SnackbarLayoutStyleable.ATTRS);

    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        a = (TextView) findViewById(2131362446);
        Button actionView = (Button) findViewById(2131362445);

    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Orientation 1 is vertical, so a vertical layout keeps its first measurement with no
        // padding change.
        if (getOrientation() == 1) {
            return;
        }
        int multiLinePadding = getResources().getDimensionPixelSize(2131165353);
        int singleLinePadding = getResources().getDimensionPixelSize(2131165352);
        Layout layout = a.getLayout();
        // Example: a message wrapping onto 2 lines gets the multi-line padding. A single line, or
        // a null layout because the text has not been laid out yet, gets the single-line padding.
        int verticalPadding = layout != null && layout.getLineCount() > 1 ? multiLinePadding : singleLinePadding;
        boolean remeasure = false;
        if (getOrientation() != 0) {
            setOrientation(0x0);
            remeasure = true;
        }
        // Padding is rewritten only when top or bottom differs from the target, so a stable layout
        // does not measure twice every time.
        if (a.getPaddingTop() != verticalPadding || a.getPaddingBottom() != verticalPadding) {
            View view = a;
            // Relative padding is set through the start/end setters so the side insets stay tied
            // to start and end in right-to-left layouts.
            if (view.isPaddingRelative()) {
                view.setPaddingRelative(view.getPaddingStart(), verticalPadding, view.getPaddingEnd(), verticalPadding);
            } else {
                view.setPadding(view.getPaddingLeft(), verticalPadding, view.getPaddingRight(), verticalPadding);
            }
            remeasure = true;
        }
        if (remeasure) {
            // Needed because the first pass measured with the old orientation or padding.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
