package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.R;

import android.view.View;

/** Holds the colour row: one list of options. */
public final class ListViewHolder extends RecyclerViewHolder {
  public final View listView;

  public ListViewHolder(View view) {
    super(view);
    this.listView = view.findViewById(R.id.color_list);
  }
}
