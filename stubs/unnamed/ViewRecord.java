// Stand-in for the fragment library's record of one view change: the view's owner and the state (ViewStates) it ends with.
package unnamed;

import android.view.View;

public final class ViewRecord {
  /** The owner of the changing view. */
  public static final class Owner {
    public View view;
  }

  public final Owner owner = new Owner();
  public int finalState = ViewStates.VISIBLE;
}
