/*
 * Page callback that keeps a tab strip in step with a pager. It holds the strip through a
 * WeakReference, so the strip is not kept reachable. It records the last two scroll states. During
 * the settle that follows a drag, it switches the tab only once the offset reaches exactly 0.
 * Other page selections switch the tab at once.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener extends PageChangeCallback {
	private final WeakReference tabLayoutRef;
	private int previousScrollState = 0;
	private int scrollState = 0;

	public TabLayoutPageListener(TabLayoutBase tabStrip) {
		this.tabLayoutRef = new WeakReference(tabStrip);
	}

	private final void selectTabAt(int i) {
		TabLayoutBase tabStrip = (TabLayoutBase) this.tabLayoutRef.get();
		// Skips when the strip is gone, the tab is already selected, or i is at or past the tab
		// count. A negative i passes these checks and selects null.
		if (tabStrip != null && tabStrip.getSelectedTabPosition() != i && i < tabStrip.getTabCount()) {
			tabStrip.selectTab(i >= 0 && i < tabStrip.getTabCount() ? (TabItem) tabStrip.tabs.get(i) : null);
		}
	}

	/** True while the pager settles after a drag. */
	private final boolean isSettlingAfterDrag() {
		int i = this.previousScrollState;
		return i == 1 && this.scrollState == 2;
	}

	@Override
	public final void onPageScrollStateChanged(int i) {
		// Moving the old state down keeps the two-step history that isSettlingAfterDrag reads.
		this.previousScrollState = this.scrollState;
		this.scrollState = i;
	}

	@Override
	public final void onPageScrolled(int i, float f, int i2) {
		// An offset of exactly 0 means page i is fully in place.
		if (f == 0.0f && isSettlingAfterDrag()) {
			selectTabAt(i);
		}
	}

	@Override
	public final void onPageSelected(int i) {
		if (isSettlingAfterDrag()) {
			return;
		}
		selectTabAt(i);
	}
}
