// Stand-in for the list view's adapter (the recycler view library's Adapter): makes and binds the item holders and tells its views of changes.
package unnamed;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerAdapter {
  /** A view that shows this adapter's items; position -1 means every item. */
  public interface Host {
    void onItemsChanged(int position);
  }

  private final List<Host> hosts = new ArrayList<>();

  public abstract int getItemCount();

  public int getItemViewType(int position) {
    return 0;
  }

  public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

  public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);

  /** Called when a view lets go of this adapter. */
  public void release() {}

  public final void attach(Host host) {
    hosts.add(host);
  }

  public final void detach(Host host) {
    if (hosts.remove(host)) {
      release();
    }
  }

  public final void notifyItemChanged(int position) {
    if (position < 0) {
      return;
    }
    for (Host host : new ArrayList<>(hosts)) {
      host.onItemsChanged(position);
    }
  }

  public final void notifyDataSetChanged() {
    for (Host host : new ArrayList<>(hosts)) {
      host.onItemsChanged(-1);
    }
  }
}
