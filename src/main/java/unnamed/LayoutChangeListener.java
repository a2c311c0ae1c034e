/*
 * Routes layout changes by kind. Kind 0 casts the target to a TooltipDrawable and refreshes its
 * screen position from the changed view; any other kind treats the target as a View and returns
 * without touching a tooltip.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public LayoutChangeListener(Object target, int i) {
        kind = i;
        this.target = target;
    }
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind != 0) {
            View view3 = (View)this.target;
            view3.getVisibility();
            return;
        }
        ((TooltipDrawable) target).updateWindowPosition(view);
    }

    private final int kind;
    final Object target;
}
