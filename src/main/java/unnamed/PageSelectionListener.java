/*
 * Keeps a tab layout's selected tab in step with a paging view's page changes, holding the tabs
 * only weakly. Scroll states are recorded in order. While a drag is settling, the selection from
 * onPageSelected is ignored and is applied from onPageScrolled once the offset reaches zero.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class PageSelectionListener extends PageChangeCallback {
  private final WeakReference tabsRef;
  private int currentState;

  private int previousState = 0;

  public PageSelectionListener(TabLayoutBase tabLayout) {
    tabsRef = new WeakReference(tabLayout);
    currentState = 0;
  }

  private final void selectTab(int position) {
    TabLayoutBase tabLayout = (TabLayoutBase) tabsRef.get();
    if (tabLayout != null) {
      if (tabLayout.getSelectedTabPosition() == position) {
        return;
      }
      if (position < tabLayout.getTabCount()) {
        // Only negative positions can be out of range here, since larger ones were excluded above;
        // for those, null is passed to selectTab.
        boolean outOfRange = position < 0 || position >= tabLayout.getTabCount();
        tabLayout.selectTab(outOfRange ? null : (TabItem) tabLayout.tabs.get(position));
      }
    }
  }

  // True when the scroll state went from dragging (1) to settling (2).
  private final boolean isSettling() {
    return previousState == 1 && currentState == 2;
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
    previousState = currentState;
    currentState = state;
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (positionOffset == 0.0F && isSettling()) {
      selectTab(position);
    }
  }

  @Override
  public final void onPageSelected(int position) {
    if (isSettling())
      return;
    selectTab(position);
  }
}
