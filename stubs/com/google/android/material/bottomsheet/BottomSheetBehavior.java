// Stand-in for the design library's BottomSheetBehavior: keeps its child at the bottom of the
// CoordinatorLayout, fully shown (expanded), at its peek height (collapsed) or hidden, and lets the
// user drag it between those states while dragging is on.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import unnamed.LayoutBehavior;

public class BottomSheetBehavior extends LayoutBehavior {
  public static final int STATE_EXPANDED = 3;
  public static final int STATE_COLLAPSED = 4;
  public static final int STATE_HIDDEN = 5;

  /** Whether the user may drag the sheet. */
  public boolean v = true;
  public int state = STATE_COLLAPSED;
  private boolean hideable;
  private int peekHeight;
  private View sheet;
  private float downY;
  private int downTop;

  public BottomSheetBehavior() {}

  public BottomSheetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Reads no layout attributes and fixes the peek height at 64dp; the library reads peek height
    // and hideable from the XML.
    peekHeight = (int) (context.getResources().getDisplayMetrics().density * 64);
  }

  /** Sets whether the sheet may be hidden by dragging it down. */
  public void S(boolean hideable) {
    this.hideable = hideable;
    if (!hideable && state == STATE_HIDDEN) {
      U(STATE_COLLAPSED);
    }
  }

  /** Moves the sheet to a state: 3 expanded, 4 collapsed, 5 hidden. */
  public void U(int newState) {
    if (newState == STATE_HIDDEN && !hideable) {
      return;
    }
    state = newState;
    if (sheet != null && sheet.getParent() instanceof View) {
      // Jumps straight to the state's top; the library's sheet settles there with an animation and
      // tells its callbacks.
      sheet.offsetTopAndBottom(topFor(newState, (View) sheet.getParent()) - sheet.getTop());
    }
  }

  private int topFor(int forState, View parent) {
    int height = parent.getHeight();
    switch (forState) {
      case STATE_EXPANDED:
        return Math.max(0, height - sheet.getHeight());
      case STATE_HIDDEN:
        return height;
      default:
        return height - Math.min(peekHeight, sheet.getHeight());
    }
  }

  @Override
  public boolean f(CoordinatorLayout parent, View child, int layoutDirection) {
    sheet = child;
    child.offsetTopAndBottom(topFor(state, parent) - child.getTop());
    return true;
  }

  @Override
  public boolean e(CoordinatorLayout parent, View child, MotionEvent event) {
    if (!v) {
      return false;
    }
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downY = event.getY();
      downTop = child.getTop();
      return false;
    }
    return event.getActionMasked() == MotionEvent.ACTION_MOVE
        && parent.j(child, (int) event.getX(), (int) downY)
        && Math.abs(event.getY() - downY) > 8 * parent.getResources().getDisplayMetrics().density;
  }

  @Override
  public boolean onTouch(CoordinatorLayout parent, View child, MotionEvent event) {
    int top = downTop + (int) (event.getY() - downY);
    top = Math.max(topFor(STATE_EXPANDED, parent), Math.min(top, topFor(hideable ? STATE_HIDDEN : STATE_COLLAPSED, parent)));
    if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
      child.offsetTopAndBottom(top - child.getTop());
    } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      int expanded = Math.abs(top - topFor(STATE_EXPANDED, parent));
      int collapsed = Math.abs(top - topFor(STATE_COLLAPSED, parent));
      int hidden = hideable ? Math.abs(top - topFor(STATE_HIDDEN, parent)) : Integer.MAX_VALUE;
      // Picks only the nearest resting top; the library also weighs the fling velocity on release.
      U(expanded <= collapsed && expanded <= hidden ? STATE_EXPANDED : collapsed <= hidden ? STATE_COLLAPSED : STATE_HIDDEN);
    }
    return true;
  }
}
