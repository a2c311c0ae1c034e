// Stand-in for the coordinator layout library's CoordinatorLayout: a FrameLayout whose children's
// behaviours may lay them out and take touches.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import unnamed.CoordinatorLayoutParams;
import unnamed.LayoutBehavior;
import unnamed.WindowInsetsCompat;

/**
 * The library's CoordinatorLayout extends ViewGroup; this one is a FrameLayout, so FrameLayout
 * rules place every child first and a behaviour only gets its turn afterwards. Nested scrolling is
 * not handled.
 */
public class CoordinatorLayout extends FrameLayout {
  public WindowInsetsCompat mLastInsets;
  public boolean mDrawStatusBarBackground;
  private View touchChild;

  public CoordinatorLayout(Context context) {
    this(context, null);
  }

  public CoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new CoordinatorLayoutParams(getContext(), attrs);
  }

  @Override
  protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
    return new CoordinatorLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
    return new CoordinatorLayoutParams(params);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
    return params instanceof CoordinatorLayoutParams;
  }

  private static LayoutBehavior behaviorOf(View child) {
    ViewGroup.LayoutParams params = child.getLayoutParams();
    return params instanceof CoordinatorLayoutParams ? ((CoordinatorLayoutParams) params).behavior : null;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      LayoutBehavior behavior = behaviorOf(child);
      if (behavior != null && child.getVisibility() != GONE) {
        behavior.f(this, child, getLayoutDirection());
      }
    }
  }

  /** Whether the point, in this layout's coordinates, lies inside the child. */
  public boolean j(View child, int x, int y) {
    return x >= child.getLeft() + child.getTranslationX() && x < child.getRight() + child.getTranslationX()
        && y >= child.getTop() + child.getTranslationY() && y < child.getBottom() + child.getTranslationY();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      touchChild = null;
    }
    for (int i = getChildCount() - 1; i >= 0; i--) {
      View child = getChildAt(i);
      LayoutBehavior behavior = behaviorOf(child);
      if (behavior != null && behavior.e(this, child, event)) {
        touchChild = child;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    View child = touchChild;
    LayoutBehavior behavior = child != null ? behaviorOf(child) : null;
    return behavior != null && behavior.onTouch(this, child, event);
  }
}
