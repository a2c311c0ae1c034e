/*
 * Click handler for one option row. It marks the option selected on the adapter's controller. It
 * then posts a PositionRunnable, built with the row position and 1, to the controller's
 * RecyclerView. That task runs on a later pass of the view's message queue, after selectOption has
 * returned and notified its listeners.
 */
package unnamed;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
	public final OptionAdapter optionAdapter;
	public final EmojiOption option;
	public final int position;

	public OptionClickListener(OptionAdapter optionAdapter, EmojiOption colorOptionContract, int adapterPosition) {
		this.optionAdapter = optionAdapter;
		this.option = colorOptionContract;
		this.position = adapterPosition;
	}

	@Override
	public final void onClick(View view) {
		OptionSelectionController optionSelectionController = this.optionAdapter.controller;
		optionSelectionController.selectOption(this.option);
		PositionRunnable scrollTask = new PositionRunnable(optionSelectionController, this.position, 1);
		optionSelectionController.recyclerView.post(scrollTask);
	}
}
