// Stand-in for the core library's NestedScrollingParent2: nested scroll callbacks that carry a scroll type.
package unnamed;

import android.view.View;

public interface TypedNestedScrollParent {
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);
}
