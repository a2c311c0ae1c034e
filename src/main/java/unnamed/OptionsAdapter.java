/*
 * Adapter for a fixed three-row settings list: an emoji text input row, a style row and a color
 * row. Creating each list row builds its own OptionSelectionController over the given options and
 * attaches a shared selection listener. It also links the row's holder back to this adapter
 * through a RegistryEntry. For colors it restores the remembered choice or picks one from the
 * color picker's state. Binding fills the input row from cached emoji text and applies any cached
 * background color as a tint. release detaches both listeners.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.material.button.MaterialButton;

import java.util.Optional;

public final class OptionsAdapter extends RecyclerAdapter {
	public OptionSelectionController styleController;
	/**
	 * Color chosen last. When the color row is recreated, it is reselected if it is still in
	 * colorOptions.
	 */
	ColorOption selectedColorOption;
	public OptionSelectionController colorController;
	/**
	 * Kept as fields so release can remove the same listener instances that were added.
	 */
	private final SelectionListener styleSelectionListener = new OptionSelectionListener(this, 1);
	private final SelectionListener colorSelectionListener = new OptionSelectionListener(this, 0);
	public final EmojiPickerController wallpaperSettings;
	public final ImmutableList colorOptions;
	public final ColorSelector colorPicker;
	public final ImmutableList styleOptions;
	public final PatternCustomizationManagerHolder styleProvider;
	private final Optional emojiWallpaperGM3Manager;

	public OptionsAdapter(
			EmojiPickerController customWallpaperSettings,
			ImmutableList colorOptions,
			ColorSelector colorPicker, ImmutableList styleOptions,
			PatternCustomizationManagerHolder styleProvider,
			Optional emojiWallpaperGM3Manager) {
		this.wallpaperSettings = customWallpaperSettings;
		this.colorOptions = colorOptions;
		this.colorPicker = colorPicker;
		this.styleOptions = styleOptions;
		this.styleProvider = styleProvider;
		this.emojiWallpaperGM3Manager = emojiWallpaperGM3Manager;
	}

	/** Rounds to the nearest multiple of 1/24. */
	public static float roundToStep(float f) {
		// Example: 0.51f times 24 is 12.24, which rounds to 12, and 12 / 24 is 0.5f.
		return Math.round(f * 24.0F) / 24.0F;
	}

	/**
	 * Gives the layout id and view type of the style row. The manager must be present, and both
	 * getItemViewType and onCreateViewHolder call this.
	 */
	private final int styleLayoutId() {
		Optional manager = this.emojiWallpaperGM3Manager;
		manager.isPresent();
		// Throws when no manager is present.
		manager.get();
		return (Integer) Optional.ofNullable(R.layout.pattern_row).orElse(2131558452);
	}

	private static final void updateItemAnimator(RecyclerView view) {
		// Item animations are turned off while accessibility services are enabled.
		if (view.getContext().getSystemService(AccessibilityManager.class).isEnabled()) {
			view.setItemAnimator(null);
			return;
		}
		// A new animator instance is installed on each bind while accessibility is off.
		view.setItemAnimator(new StandardItemAnimator());
	}

	@Override
	public final int getItemCount() {
		// There are always three rows: the emoji input at 0, the style row at 1 and the color row
		// at 2.
		return 3;
	}

	@Override
	public final int getItemViewType(int i) {
		// View types are layout ids, and onCreateViewHolder dispatches on them.
		if (i == 0) {
			return R.layout.emoji_input_row;
		} else {
			if (i == 1) {
				return styleLayoutId();
			} else {
				return R.layout.color_row;
			}
		}
	}

	@Override
	public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		if (i == R.layout.emoji_input_row) {
			LayoutInflater li = LayoutInflater.from(viewGroup.getContext());
			View view = li.inflate(R.layout.emoji_input_row, viewGroup, false);
			return new SearchBarHolder(view);
		} else if (i == R.layout.color_row) {
			LayoutInflater li = LayoutInflater.from(viewGroup.getContext());
			View view = li.inflate(R.layout.color_row, viewGroup, false);
			ListViewHolder vh = new ListViewHolder(view);
			View rv = vh.listView;
			OptionSelectionBuilder osb = OptionSelectionController.builder();
			osb.setRecyclerView((RecyclerView) rv);
			ImmutableList colorOptions = this.colorOptions;
			osb.setOptions(colorOptions);
			osb.setEmojiManager(emojiWallpaperGM3Manager);
			// Each creation builds a fresh controller and replaces colorController. Its listener
			// set starts empty, so the check below adds colorSelectionListener.
			OptionSelectionController osc = colorController = osb.build();
			ColorSelector colorPicker = this.colorPicker;
			osc.setSelectionType(colorPicker);
			if (colorController.hasNoListeners()) {
				colorController.addListener(colorSelectionListener);
			}
			ColorOption selected = this.selectedColorOption;
			// A previous choice still in the list is restored. Otherwise the last option matching
			// colorPicker is chosen, falling back to the first. Example: for [A, B, C] with B and
			// C matching, C is selected and remembered.
			if (selected != null && colorController.containsOption(selected)) {
				colorController.selectOption(this.selectedColorOption);
			} else {
				ColorOption selectedOption = (ColorOption) colorOptions.get(0);
				for (ColorOption currentOption : (Iterable<ColorOption>) colorOptions) {
					if (true == currentOption.matches(colorPicker)) {
						selectedOption = currentOption;
					}
				}
				this.selectedColorOption = selectedOption;
				colorController.selectOption(selectedOption);
			}
			colorPicker.selectionListener = new RegistryEntry(this, vh);
			return vh;
		} else if (i == styleLayoutId()) {
			LayoutInflater li = LayoutInflater.from(viewGroup.getContext());
			View view = li.inflate(i, viewGroup, false);
			SliderViewHolder vh = new SliderViewHolder(view);
			RecyclerView rv = vh.recyclerView;
			OptionSelectionBuilder osb = OptionSelectionController.builder();
			osb.setRecyclerView(rv);
			osb.setOptions(styleOptions);
			// Style rows use check mark place 2 instead of the builder's default of 1.
			osb.setCheckmarkPlace(2);
			osb.setEmojiManager(emojiWallpaperGM3Manager);
			OptionSelectionController osc = styleController = osb.build();
			PatternCustomizationManagerHolder styleProvider = this.styleProvider;
			osc.setSelectionType(styleProvider);
			if (styleController.hasNoListeners()) {
				styleController.addListener(styleSelectionListener);
			}
			styleProvider.binding = new RegistryEntry(this, vh);
			return vh;
		} else {
			// Any other view type fails, with the type put into the message through
			// DecorationBase.joinMessage.
			throw new IllegalArgumentException(DecorationBase.joinMessage(i, "Invalid viewType:"));
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerViewHolder jc, int i) {
		// Binding switches on position, which follows the row order set in getItemViewType.
		if (i == 0) {
			SearchBarHolder holder = (SearchBarHolder) jc;
			EditText valueField = holder.searchEditText;
			EmojiPickerController settings = this.wallpaperSettings;
			// The text and the count both come from the EmojiInput value cached by EmojiDefaults,
			// and each is read separately.
			valueField.setText(EmojiPickerController.concatenate(((EmojiInput) EmojiDefaults.getCache().getValue()).emojiInputTexts));
			TextView summaryView = holder.placeholderText;
			summaryView.setText(EmojiPickerController.formatCount(((EmojiInput) EmojiDefaults.getCache().getValue()).emojiInputTexts));
			// Gives the picker controller a SettingsViewUpdater for this holder, replacing any
			// earlier one.
			settings.serviceContainer = new SettingsViewUpdater(holder);
			Button secondaryButton = holder.actionButton;
			secondaryButton.setOnClickListener(new EmojiInputUpdateListener());
			Button primaryButton = holder.primaryButton;
			// IndexedClickListener modes 3, 4 and 5 separate the actions of the primary button,
			// the close button and the text field.
			primaryButton.setOnClickListener(new IndexedClickListener(this, 3, null));
			ImageButton iconButton = holder.closeButton;
			iconButton.setOnClickListener(new IndexedClickListener(this, 4, null));
			valueField.setOnClickListener(new IndexedClickListener(this, 5, null));
			// Without a cached background color, these views keep their layout colors.
			Integer color = ColorOptionsCache.getBackgroundColor(holder.itemView.getContext());
			if (color != null) {
				summaryView.setTextColor(color.intValue());
				primaryButton.setTextColor(color.intValue());
				secondaryButton.setTextColor(color.intValue());
				iconButton.setColorFilter(color.intValue());
			}
		} else if (i == 1) {
			SliderViewHolder holder = (SliderViewHolder) jc;
			Integer color = ColorOptionsCache.getBackgroundColor(holder.itemView.getContext());
			if (color != null) {
				holder.decreaseButton.setColorFilter(color.intValue());
				holder.increaseButton.setColorFilter(color.intValue());
				MaterialButton background = holder.background;
				background.setBackgroundTint(ColorStateList.valueOf(color));
				background.setStrokeTint(ColorStateList.valueOf(color));
				background.setRippleTint(ColorStateList.valueOf(color));
				background.setIconTint(ColorStateList.valueOf(color));
			}
			// Both list rows re-check accessibility on every bind, so a change takes effect the
			// next time the row is bound.
			updateItemAnimator(holder.recyclerView);
		} else if (i == 2) {
			ListViewHolder holder = (ListViewHolder) jc;
			updateItemAnimator((RecyclerView) holder.listView);
		}
	}

	@Override
	public final void release() {
		// Each controller is null until its row has been created, hence the checks.
		OptionSelectionController osc = this.styleController;
		if (osc != null) {
			osc.removeListener(styleSelectionListener);
		}
		OptionSelectionController colorOsc = this.colorController;
		if (colorOsc != null) {
			colorOsc.removeListener(colorSelectionListener);
		}
	}
}
