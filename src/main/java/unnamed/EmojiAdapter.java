/*
 * Adapts the option list of an OptionSelectionController to a recycler view. Each option's view
 * type is used as the layout to inflate. On binding, a selected option is recorded in the
 * controller and gets a selection mark, drawn as a foreground layer and styled by the controller's
 * columnCount. Other options have their foreground cleared. A click goes through ClickHandler
 * action 0 back to the controller's selectOption.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.pixel.emojiwallpaper.R;

final class EmojiAdapter extends RecyclerAdapter {
    final OptionSelectionController config;
    final PickerItem selectionTracker;

    public EmojiAdapter(OptionSelectionController controller, PickerItem tracker) {
        this.config = controller;
        this.selectionTracker = tracker;
    }

    /**
     * Resolves the drawable against the recycler view's theme; the cast fails if the resource is
     * not a LayerDrawable.
     */
    private final LayerDrawable loadLayerDrawable(Resources resources, int i) {
        return (LayerDrawable) resources.getDrawable(i, this.config.recyclerView.getContext().getTheme());
    }

    // Stacks the selection mark, centred at the given size, over any existing foreground.
    private static final LayerDrawable createSelectionDrawable(EmojiViewHolder emojiViewHolder, Drawable drawable, int i) {
        int state = EmojiViewHolder.DEFAULT_STATE;
        Drawable foreground = emojiViewHolder.selectionView.getForeground();
        Drawable[] layers = {foreground, drawable};
        // With no existing foreground the mark becomes the only layer; otherwise it is stacked
        // above the foreground.
        LayerDrawable layerDrawable = new LayerDrawable(foreground == null ? new Drawable[]{drawable} : layers);
        // Index of the mark layer: 0 when there was no foreground, 1 when there was.
        int numberOfLayers = layerDrawable.getNumberOfLayers() - 1;
        // Gravity 17 centres the mark, and the zero bottom and end insets keep it from being
        // shifted off centre.
        layerDrawable.setLayerGravity(numberOfLayers, 17);
        layerDrawable.setLayerSize(numberOfLayers, i, i);
        layerDrawable.setLayerInsetBottom(numberOfLayers, 0);
        layerDrawable.setLayerInsetEnd(numberOfLayers, 0);
        return layerDrawable;
    }

    @Override
    public final int getItemCount() {
        return this.config.options.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The view type doubles as a layout resource id, because onCreateViewHolder inflates it
        // directly.
        return ((PickerItemBase) this.config.options.get(i)).getViewType();
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new EmojiViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolderBase, int i) {
        EmojiViewHolder emojiViewHolder = (EmojiViewHolder) viewHolderBase;
        PickerItemBase option = (PickerItemBase) this.config.options.get(i);
        boolean isSelected = option.isSelected(this.selectionTracker);
        LayerDrawable layerDrawable = null;
        if (isSelected) {
            // appliedOption and selectedOption are guarded by the controller's lock, and
            // selectedOption is read under the same lock further down.
            synchronized (this.config) {
                OptionSelectionController controller = this.config;
                controller.appliedOption = option;
                // Only the first selected option bound fills selectedOption; later bindings leave
                // it as it is.
                if (controller.selectedOption == null) {
                    controller.selectedOption = option;
                }
            }
            int state = EmojiViewHolder.DEFAULT_STATE;
            View view = emojiViewHolder.selectionView;
            Resources resources = this.config.recyclerView.getContext().getResources();
            Integer lookupSelectedColor = ThemeColors.lookupSelectedColor(this.config.recyclerView.getContext());
            int place = this.config.columnCount;
            // columnCount 1 tints layer 0 of its drawable with SRC_IN, and 2 sets the stroke
            // colour on layer 1. Any other value leaves layerDrawable null, so the foreground is
            // cleared even though the item counts as selected.
            if (place == 1) {
                LayerDrawable highlight = loadLayerDrawable(resources, 2131230963);
                // When no selected colour is found, the drawable keeps the colours from its
                // resource.
                if (lookupSelectedColor != null) {
                    highlight.getDrawable(0).setColorFilter(new PorterDuffColorFilter(lookupSelectedColor.intValue(), PorterDuff.Mode.SRC_IN));
                }
                layerDrawable = createSelectionDrawable(emojiViewHolder, highlight, resources.getDimensionPixelSize(R.dimen.option_corner_selected_gm3));
            } else if (place == 2) {
                LayerDrawable palette = loadLayerDrawable(resources, 2131230964);
                if (lookupSelectedColor != null) {
                    ((GradientDrawable) palette.getDrawable(1)).setStroke(resources.getDimensionPixelSize(2131166412), lookupSelectedColor.intValue());
                }
                layerDrawable = createSelectionDrawable(emojiViewHolder, palette, resources.getDimensionPixelSize(2131166413));
            }
            view.setForeground(layerDrawable);
            // Selected state and activated state are separate: selected follows isSelected, and
            // activated follows equality with selectedOption below.
            emojiViewHolder.itemView.setSelected(true);
        } else {
            int state = EmojiViewHolder.DEFAULT_STATE;
            emojiViewHolder.selectionView.setForeground(null);
            emojiViewHolder.itemView.setSelected(false);
        }
        int state = EmojiViewHolder.DEFAULT_STATE;
        TextView textView = emojiViewHolder.label;
        // The label view can be absent from a layout, so the text is set only when it was found.
        if (textView != null) {
            textView.setText(option.label);
        }
        option.bindView(emojiViewHolder.selectionView);
        boolean equals;
        synchronized (this.config) {
            equals = option.equals(this.config.selectedOption);
        }
        emojiViewHolder.itemView.setActivated(equals);
        // A new listener is made on every bind, so a recycled view always selects the option it
        // currently shows.
        emojiViewHolder.itemView.setOnClickListener(new ClickHandler(this, option, 0));
        emojiViewHolder.itemView.setContentDescription(((PickerItemBase) this.config.options.get(i)).label);
    }
}
