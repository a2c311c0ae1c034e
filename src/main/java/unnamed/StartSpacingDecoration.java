/*
 * Gives a left offset of the given space to each item whose c(view) value on the recycler view is
 * above zero; other offsets are left as they are.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class StartSpacingDecoration extends DecorationBase {
    private final int endOffset;

    public StartSpacingDecoration(int space) {
        super(null);
        this.endOffset = space;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState recyclerState) {
        if (recyclerView.c(view) > 0) {
            rect.left = endOffset;
        }
    }
}
