/*
 * Consumer used with Optional.ifPresentOrElse in OptionAdapter. Mode 0 applies the selected option
 * style to the holder, and any other mode applies the unselected one. The consumed value is
 * ignored, and andThen keeps the default Consumer behaviour in both modes.
 */
package unnamed;

import java.util.function.Consumer;

public final class SelectionConsumer implements Consumer {
	private final int mode;
	public final OptionAdapter optionAdapter;
	public final OptionViewHolder optionSelectionListener;

	public SelectionConsumer(OptionAdapter optionAdapter, OptionViewHolder optionSelectionListener, int mode) {
		this.mode = mode;
		this.optionAdapter = optionAdapter;
		this.optionSelectionListener = optionSelectionListener;
	}

	@Override
	public final void accept(Object obj) {
		switch (mode) {
			case 0:
				optionAdapter.applySelectionStyle(optionSelectionListener, true);
				break;
			default:
				optionAdapter.applySelectionStyle(optionSelectionListener, false);
				break;
		}
	}

	public final Consumer andThen(Consumer consumer) {
		if (mode != 0) {
			return Consumer.super.andThen(consumer);
		}
		return Consumer.super.andThen(consumer);
	}
}
