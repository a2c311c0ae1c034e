// Stand-in for the recycler view library's LinearLayoutManager: lays items out in a row (0) or a column (1).
package android.support.v7.widget;

public class LinearLayoutManager {
  public final int orientation;

  public LinearLayoutManager(int orientation) {
    this.orientation = orientation;
  }
}
