/*
 * Layout-change listener whose behavior is chosen by kind: kind 0 passes the changed view to a
 * LabelDrawable so it can record where the view sits on screen.
 */
package unnamed;

import android.view.View;

public final class DelegatingLayoutListener implements View.OnLayoutChangeListener {
    final Object target;
    private final int kind;

    /**
     * target must match kind, a LabelDrawable for 0 and a View otherwise, or the cast in
     * onLayoutChange fails.
     */
    public DelegatingLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onLayoutChange(View view, int i, int j, int k, int l, int i1, int j1, int k1, int l1) {
        switch(kind) {
            case 0:
                LabelDrawable labelDrawable = (LabelDrawable)target;
                labelDrawable.updateAnchor(view);
                return;
            default:
                View layoutContainer = (View)target;
                layoutContainer.getVisibility();
                break;
        }
    }
}
