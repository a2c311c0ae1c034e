/*
 * Tab listener that forwards a tab selection to a ViewPager2 held through a WeakReference. When
 * the pager still exists and its b field differs from the tab's position, it calls f and then g
 * with that position. Unselect and reselect do nothing.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;

public final class ViewPagerTabSelectionListener implements TabSelectedListener {
	private final WeakReference pagerRef;

	public ViewPagerTabSelectionListener(ViewPager2 viewPager2) {
		this.pagerRef = new WeakReference(viewPager2);
	}

	@Override
	public final void onTabSelected(TabItem tab) {
		ViewPager2 viewPager2 = (ViewPager2) this.pagerRef.get();
		if (viewPager2 != null) {
			int max = tab.position;
			if (viewPager2.b != max) {
				viewPager2.f();
				viewPager2.g(max);
			}
		}
	}

	@Override
	public final void onTabUnselected(TabItem tab) {
	}

	@Override
	public final void onTabReselected(TabItem tab) {
	}
}
