// Stand-in for the coordinator layout library's Behavior: lets a child of a CoordinatorLayout lay
// itself out and take touches.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutBehavior {
  public LayoutBehavior() {}

  public LayoutBehavior(Context context, AttributeSet attrs) {}

  /** Lays the child out; true when the behaviour placed it. */
  public boolean f(CoordinatorLayout parent, View child, int layoutDirection) {
    return false;
  }

  /** Whether the behaviour takes this touch from the children. */
  public boolean e(CoordinatorLayout parent, View child, MotionEvent event) {
    return false;
  }

  /** Handles a touch the behaviour took. */
  public boolean onTouch(CoordinatorLayout parent, View child, MotionEvent event) {
    return false;
  }
}
