/*
 * Item decoration that gives the item for which recyclerView.c returns 0 its own left gap, gives
 * every later item equal left and right gaps, and gives all of them the same bottom gap.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class EdgeSpacingDecoration extends DecorationBase {
	private final int firstLeft;
	private final int horizontal;
	private final int bottom;

	public EdgeSpacingDecoration(int i, int i2, int i3) {
		super(null);
		this.firstLeft = i;
		this.horizontal = i2;
		this.bottom = i3;
	}

	@Override
	public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState state) {
		// A negative result leaves rect untouched. Example: with (16, 8, 4), item 0 gets left 16,
		// right 8 and bottom 4, while item 3 gets left 8, right 8 and bottom 4.
		int c = recyclerView.c(view);
		if (c == 0) {
			rect.left = this.firstLeft;
			rect.right = this.horizontal;
			rect.bottom = this.bottom;
		} else if (c > 0) {
			rect.right = this.horizontal;
			rect.left = this.horizontal;
			rect.bottom = this.bottom;
		}
	}
}
