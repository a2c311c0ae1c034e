// Stand-in for the list view's ItemDecoration (the recycler view library): offsets around each item.
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class DecorationBase {
  /** The argument is unused; subclasses pass null. */
  public DecorationBase(Object unused) {}

  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
    outRect.set(0, 0, 0, 0);
  }

  /** The message with the number after it, as in "Invalid viewType:7". */
  public static String joinMessage(int value, String message) {
    return message + value;
  }
}
