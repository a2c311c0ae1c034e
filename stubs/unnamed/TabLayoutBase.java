// Stand-in for the design library's TabLayout: a row of tabs, one selected, with an indicator line
// under it; tells its listeners of selections.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class TabLayoutBase extends LinearLayout {
  public final List<TabItem> tabs = new ArrayList<>();
  private final List<TabSelectedListener> listeners = new ArrayList<>();
  private TabItem selected;
  private final Paint indicator = new Paint();

  public TabLayoutBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setWillNotDraw(false);
    indicator.setColor(0xff808080);
  }

  public TabItem newTab() {
    return new TabItem(this);
  }

  public void addTab(TabItem tab, int position) {
    tabs.add(position, tab);
    for (int i = 0; i < tabs.size(); i++) {
      tabs.get(i).position = i;
    }
    addView(tab.view, position, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    if (selected == null) {
      selectTab(tab);
    }
    tab.updateView();
  }

  public int getSelectedTabPosition() {
    return selected != null ? selected.position : -1;
  }

  public int getTabCount() {
    return tabs.size();
  }

  /** Selects a tab (null clears the selection) and tells the listeners. */
  public void selectTab(TabItem tab) {
    TabItem old = selected;
    if (old == tab) {
      if (tab != null) {
        for (TabSelectedListener listener : new ArrayList<>(listeners)) {
          listener.onTabReselected(tab);
        }
      }
      return;
    }
    selected = tab;
    for (TabItem item : tabs) {
      item.view.setSelected(item == tab);
    }
    invalidate();
    // Each listener gets its unselect and select calls before the next listener does, whereas
    // TabLayout tells every listener of the unselect before any listener of the select.
    for (TabSelectedListener listener : new ArrayList<>(listeners)) {
      if (old != null) {
        listener.onTabUnselected(old);
      }
      if (tab != null) {
        listener.onTabSelected(tab);
      }
    }
  }

  public void addTabSelectedListener(TabSelectedListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void removeTabSelectedListener(TabSelectedListener listener) {
    listeners.remove(listener);
  }

  /** Sets the colour of the selected tab's indicator. */
  public void applyTint(int color) {
    indicator.setColor(color);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (selected != null) {
      View view = selected.view;
      // The indicator is a fixed 3dp bar that jumps to the new tab, unlike TabLayout, whose
      // indicator height comes from an attribute and which animates it between tabs.
      float height = 3 * getResources().getDisplayMetrics().density;
      canvas.drawRect(view.getLeft(), getHeight() - height, view.getRight(), getHeight(), indicator);
    }
  }
}
