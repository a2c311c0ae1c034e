// Stand-in for the core library's NestedScrollingParent3: nested scroll that reports what the parent consumed.
package unnamed;

import android.view.View;

public interface ConsumingNestedScrollParent extends TypedNestedScrollParent {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
