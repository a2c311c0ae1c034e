/*
 * Forwards tab selections to a ViewPager2. The pager is held by a weak reference, so this listener
 * never keeps it alive.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;

public final class PagerPageChangeListener implements TabSelectedListener {

    private final WeakReference pagerRef;

    public PagerPageChangeListener(ViewPager2 viewPager) {
        pagerRef = new WeakReference<>(viewPager);
    }

    @Override
    public final void onTabReselected(TabItem tab) {}

    @Override
    public final void onTabUnselected(TabItem tab) {}

    @Override
    public final void onTabSelected(TabItem tab) {
        ViewPager2 pager = (ViewPager2) pagerRef.get();
        if (pager != null) {
            int currentItem = pager.b;
            int newPosition = tab.position;
            // f() and then g(position) are called only when pager field b differs from the tab's
            // position. Reselecting and unselecting tabs do nothing.
            if (currentItem != newPosition) {
                pager.f();
                pager.g(newPosition);
            }
        }
    }
}
