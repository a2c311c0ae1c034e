/*
 * Collects the RecyclerView, option list, check mark place and optional manager for a new
 * OptionSelectionController. build refuses to create one until the first three are set, and the
 * manager defaults to empty. Each setter rejects null with a NullPointerException naming the
 * property.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.Optional;

public final class OptionSelectionBuilder {
	private Optional emojiWallpaperGM3Manager = Optional.empty();
	/**
	 * Set to 1 by setCheckmarkPlace, because an int field has no null to test for being unset.
	 */
	private byte checkmarkPlaceSet;
	private int checkmarkPlace;
	private RecyclerView recyclerView;
	private ImmutableList options;

	public final void setRecyclerView(RecyclerView recyclerView) {
		if (recyclerView == null) {
			throw new NullPointerException("Null recyclerView");
		}
		this.recyclerView = recyclerView;
	}

	public final void setOptions(ImmutableList options) {
		if (options == null) {
			throw new NullPointerException("Null options");
		}

		this.options = options;
	}

	public final void setCheckmarkPlace(int checkmarkPlace) {
		this.checkmarkPlace = checkmarkPlace;
		this.checkmarkPlaceSet = 1;
	}

	public final void setEmojiManager(Optional emojiManager) {
		if (emojiManager == null) {
			throw new NullPointerException("Null emojiWallpaperGM3Manager");
		}
		this.emojiWallpaperGM3Manager = emojiManager;
	}

	public final OptionSelectionController build() {
		if (this.checkmarkPlaceSet == 1) {
			RecyclerView recyclerView = this.recyclerView;
			if (recyclerView != null) {
				ImmutableList colorOptions = this.options;
				if (colorOptions != null) {
					return new OptionSelectionController(recyclerView, colorOptions, this.checkmarkPlace, this.emojiWallpaperGM3Manager);
				}
			}
		}
		StringBuilder sb = new StringBuilder();
		if (this.recyclerView == null) {
			sb.append(" recyclerView");
		}
		if (this.options == null) {
			sb.append(" options");
		}
		if (this.checkmarkPlaceSet == 0) {
			sb.append(" checkmarkPlace");
		}
		String valueOf = String.valueOf(sb);
		// Lists every missing property in a fixed order. Example: with checkmarkPlace set but
		// neither recyclerView nor options, the message is "Missing required properties:
		// recyclerView options".
		throw new IllegalStateException("Missing required properties:".concat(valueOf));
	}
}
