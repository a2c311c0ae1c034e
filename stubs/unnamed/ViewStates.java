// Stand-in for the fragment library's view states: a view ends removed from its container, shown, gone or hidden.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewStates {
  public static final int REMOVED = 1;
  public static final int VISIBLE = 2;
  public static final int GONE = 3;
  public static final int INVISIBLE = 4;

  private ViewStates() {}

  public static void apply(int state, View view, ViewGroup container) {
    if (state == REMOVED) {
      container.removeView(view);
    } else {
      view.setVisibility(state == GONE ? View.GONE : state == INVISIBLE ? View.INVISIBLE : View.VISIBLE);
    }
  }
}
