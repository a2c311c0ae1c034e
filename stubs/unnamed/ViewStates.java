// Stand-in for the fragment library's view states: a view ends shown, hidden or removed from its container.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewStates {
  public static final int REMOVED = -1;

  private ViewStates() {}

  public static void apply(int state, View view, ViewGroup container) {
    if (state == REMOVED) {
      container.removeView(view);
    } else {
      view.setVisibility(state);
    }
  }
}
