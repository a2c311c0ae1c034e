// Stand-in for the tab layout's Tab (the design library's TabLayout): its position, its view and
// an optional custom view shown in place of the title.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TabItem {
  public final TabLayoutBase parent;
  /** The tab's own view, holding the title or the custom view. */
  public final FrameLayout view;
  public View customView;
  public int position = -1;
  private final TextView title;

  TabItem(TabLayoutBase parent) {
    this.parent = parent;
    view = new FrameLayout(parent.getContext());
    title = new TextView(parent.getContext());
    title.setGravity(android.view.Gravity.CENTER);
    view.addView(title);
    view.setOnClickListener(v -> parent.selectTab(this));
  }

  public TabItem setText(int text) {
    title.setText(text);
    return this;
  }

  /** Shows the custom view, if any, in place of the title. */
  public void updateView() {
    if (customView != null && customView.getParent() != view) {
      view.removeAllViews();
      view.addView(customView);
    }
    view.setSelected(parent.getSelectedTabPosition() == position);
  }
}
