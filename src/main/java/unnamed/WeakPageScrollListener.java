/*
 * Keeps a tab layout in step with page changes while holding it only by a weak reference.
 * Scroll-state changes feed a two-slot history, the previous and the current state. A page
 * selection, or a scroll that comes to rest at offset 0, then picks the matching tab.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakPageScrollListener extends PageChangeCallback {

    private final WeakReference pagerRef;
    private int previousState = 0;
    private int currentState = 0;

    public WeakPageScrollListener(TabLayoutBase base) {
        this.pagerRef = new WeakReference<>(base);
    }

    /**
     * True only right after the state moved from 1 to 2. While it holds, onPageSelected defers,
     * and onPageScrolled selects the tab once the offset reaches 0.
     */
    private final boolean isSettling() {
        return this.previousState == 1 && this.currentState == 2;
    }

    private final void selectPage(int position) {
        TabLayoutBase base = (TabLayoutBase) this.pagerRef.get();
        if (base == null) return;
        // Does nothing when the tab is already selected or the position is past the last tab. A
        // negative position selects null.
        if (base.getSelectedTabPosition() != position && position < base.getTabCount()) base.selectTab(position >= 0 && position < base.getTabCount() ? (TabItem) base.tabs.get(position) : null);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        this.previousState = this.currentState;
        this.currentState = i;
    }

    @Override
    public final void onPageScrolled(int p, float f, int i2) {
        if (f == 0.0f && this.isSettling()) this.selectPage(p);
    }

    @Override
    public final void onPageSelected(int i) {
        if (this.isSettling()) return;
        this.selectPage(i);
    }
}
