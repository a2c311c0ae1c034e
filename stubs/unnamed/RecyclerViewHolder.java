// Stand-in for the list view's ViewHolder (the recycler view library): one item's view.
package unnamed;

import android.view.View;

public class RecyclerViewHolder {
  public final View itemView;
  int viewType;

  public RecyclerViewHolder(View itemView) {
    if (itemView == null) {
      throw new IllegalArgumentException("A list item needs a view");
    }
    this.itemView = itemView;
  }
}
