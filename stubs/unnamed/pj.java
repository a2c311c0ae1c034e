// Stand-in for the core library's NestedScrollingParent2: nested scroll callbacks that carry a scroll type.
package unnamed;

import android.view.View;

public interface pj {
    void d(View target, int dx, int dy, int[] consumed, int type);

    void e(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void g(View child, View target, int axes, int type);

    void h(View target, int type);

    boolean t(View child, View target, int axes, int type);
}
