/*
 * Item decoration that adds leftSpacing to the left of each item whose recyclerView.c result is
 * above 0. The item at 0 and any negative result get no offset.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class LeftSpacingDecoration extends DecorationBase {
	private final int leftSpacing;

	public LeftSpacingDecoration(int i) {
		super(null);
		this.leftSpacing = i;
	}

	@Override
	public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState state) {
		if (recyclerView.c(view) > 0) {
			rect.left = this.leftSpacing;
		}
	}
}
