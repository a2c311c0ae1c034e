/*
 * Adapter for a row of options held by an OptionSelectionController. It sizes the list from
 * controller.options and picks a layout per option. On each bind it marks a row selected when its
 * option matches selectionType, and activated when the option equals the controller's
 * selectedOption. Clicks go to OptionClickListener, which reports back to the controller. Whether
 * themeContext is present chooses between two sets of layouts, dimensions and inflation contexts.
 * applySelectionStyle restyles either a ShapeableImageView container or a color swatch with a
 * layered check mark foreground.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Optional;

public final class OptionAdapter extends RecyclerAdapter {
	/**
	 * Only the presence of this Optional is tested. The contained value is not used.
	 */
	final Optional themeContext;
	public final OptionSelectionController controller;
	/**
	 * Each bound option is checked against this through matches to decide its selected look.
	 */
	final OptionQuery selectionType;

	public OptionAdapter(OptionSelectionController controller, OptionQuery colorSelectionType, Optional themeContext) {
		this.controller = controller;
		selectionType = colorSelectionType;
		this.themeContext = themeContext;
	}

	/**
	 * Stacks the container's current foreground, when there is one, under drawable. It sizes the
	 * top layer to i by i pixels with gravity 17 and zero bottom and end insets. Example: with a
	 * foreground the top layer is index 1, and without one the array is rebuilt with a single
	 * layer and index 0 is styled.
	 */
	public static final LayerDrawable createSelectionDrawable(OptionViewHolder optionViewHolder, Drawable drawable, int i) {
		int i2 = OptionViewHolder.DEFAULT_MODE;
		Drawable foreground = optionViewHolder.container.getForeground();
		Drawable[] drawableArr = new Drawable[2];
		drawableArr[0] = foreground;
		drawableArr[1] = drawable;
		if (foreground == null) {
			drawableArr = new Drawable[]{drawable};
		}
		LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
		int numberOfLayers = layerDrawable.getNumberOfLayers() - 1;
		layerDrawable.setLayerGravity(numberOfLayers, 17);
		layerDrawable.setLayerSize(numberOfLayers, i, i);
		layerDrawable.setLayerInsetBottom(numberOfLayers, 0);
		layerDrawable.setLayerInsetEnd(numberOfLayers, 0);
		return layerDrawable;
	}

	/**
	 * Builds a shape whose corner size is the dimension resource i and passes it to d only for a
	 * ShapeableImageView. Other views are left as they are.
	 */
	private static final void decorateDecoration(View view, int i) {
		Resources resources = view.getResources();
		ShapeBuilder shapeBuilder = new ShapeBuilder();
		shapeBuilder.setCornerSize(resources.getDimension(i));
		ShapeModel shapeModel = new ShapeModel(shapeBuilder);
		if (view instanceof ShapeableImageView) {
			((ShapeableImageView) view).d(shapeModel);
		}
	}

	@Override
	public final int getItemCount() {
		return this.controller.options.size();
	}

	@Override
	public final int getItemViewType(int i) {
		// A ColorOption uses color_option_item when themeContext is present, and otherwise its own
		// getLayoutId through OptionSupplier. Other options always use getLayoutId. The returned
		// layout id is also the view type handed to onCreateViewHolder.
		EmojiOption colorOptionContract = (EmojiOption) this.controller.options.get(i);
		if (colorOptionContract instanceof ColorOption) {
			Optional optional = themeContext;
			if (optional.isPresent()) {
				optional.get();
				optional = Optional.ofNullable(R.layout.color_option_item);
			}
			colorOptionContract.getClass();
			OptionSupplier supplier = new OptionSupplier(colorOptionContract, 0);
			if (!optional.isPresent()) {
				return Integer.valueOf(((EmojiOption) supplier.source).getLayoutId());
			} else {
				return (Integer) optional.get();
			}
		} else {
			return colorOptionContract.getLayoutId();
		}
	}

	@Override
	public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		ContextSource contextSource = new ContextSource(viewGroup, 1);
		Optional optional = themeContext;
		if (optional.isPresent()) {
			optional.get();
			optional = Optional.ofNullable(ContextWrapperHelper.wrap(((ViewGroup) contextSource.target).getContext()));
		}
		// Inflates with the wrapped context when themeContext is present and wrap returns
		// non-null, and otherwise with the parent's own context.
		LayoutInflater from = LayoutInflater.from((Context) optional.orElse(viewGroup.getContext()));
		// The view type i is the layout resource id chosen in getItemViewType.
		View view = from.inflate(i, viewGroup, false);
		return new OptionViewHolder(view);
	}

	@Override
	public final void onBindViewHolder(RecyclerViewHolder jc, int i) {
		OptionViewHolder optionViewHolder = (OptionViewHolder) jc;
		OptionSelectionController optionSelectionController = this.controller;
		EmojiOption colorOptionContract = (EmojiOption) optionSelectionController.options.get(i);
		// A match records the option as pending and, if nothing is selected yet, as selected. The
		// first matching row bound therefore becomes the initial selection.
		if (colorOptionContract.matches(this.selectionType)) {
			synchronized (optionSelectionController) {
				optionSelectionController.pendingOption = colorOptionContract;
				if (optionSelectionController.selectedOption == null) {
					optionSelectionController.selectedOption = colorOptionContract;
				}
			}
			// With themeContext present, the selected style is applied through
			// applySelectionStyle. Otherwise SwitchRunnable runs instead.
			themeContext.ifPresentOrElse(new SelectionConsumer(this, optionViewHolder, 0),
					new SwitchRunnable((Object) this, (Object) optionViewHolder, 18, (byte[]) null));
			optionViewHolder.itemView.setSelected(true);
		} else {
			themeContext.ifPresentOrElse(new SelectionConsumer(this, optionViewHolder, 1),
					new IndexedRunnable(optionViewHolder, 17));
			optionViewHolder.itemView.setSelected(false);
		}
		int mode = OptionViewHolder.DEFAULT_MODE;
		TextView textView = optionViewHolder.titleView;
		// Layouts without an option_title view leave titleView null.
		if (textView != null) {
			textView.setText(colorOptionContract.name);
		}
		colorOptionContract.bindPreview(optionViewHolder.container);
		boolean activated;
		synchronized (optionSelectionController) {
			// Activation follows selectedOption and not the selectionType match above. So one row
			// can be activated while another row shows the selected style.
			activated = colorOptionContract.equals(optionSelectionController.selectedOption);
		}
		View view = optionViewHolder.itemView;
		view.setActivated(activated);
		// The listener captures the bind position i, which is used for the task posted after a
		// click.
		view.setOnClickListener(new OptionClickListener(this, colorOptionContract, i));
		view.setContentDescription(((EmojiOption) optionSelectionController.options.get(i)).name);
	}

	public final Drawable createCheckmarkBackground(Resources resources, Integer num) {
		// Layer 1 of checkmark_background must be a GradientDrawable for the cast below. A null
		// color keeps the resource's own stroke.
		LayerDrawable layerDrawable = getLayerDrawable(resources, R.drawable.checkmark_background);
		if (num != null) {
			((GradientDrawable) layerDrawable.getDrawable(1)).setStroke(resources.getDimensionPixelSize(R.dimen.checkmark_stroke_width), num.intValue());
		}
		return layerDrawable;
	}

	public final LayerDrawable getLayerDrawable(Resources resources, int i) {
		// Resolved with the theme of the controller's RecyclerView context. The resource must be a
		// LayerDrawable or the cast fails.
		return (LayerDrawable) resources.getDrawable(i, this.controller.recyclerView.getContext().getTheme());
	}

	/**
	 * Applies one of two styles by container type. A ShapeableImageView gets its corners and fill
	 * changed. Any other container gets the corners of its color_swatch child changed and a check
	 * mark foreground added or removed. The gm3 dimensions apply only when themeContext is
	 * present.
	 */
	public final void applySelectionStyle(OptionViewHolder optionViewHolder, boolean z) {
		int decorationRes;
		int mode = OptionViewHolder.DEFAULT_MODE;
		View view = optionViewHolder.container;
		Integer valueOf;
		Integer valueOf2;
		if (view instanceof ShapeableImageView) {
			Optional optional;
			if (z) {
				optional = this.themeContext;
				if (optional.isPresent()) {
					optional.get();
					optional = Optional.ofNullable(R.dimen.option_corner_shape_selected_gm3);
				}
				// Both branches fall back to option_corner_shape when themeContext is empty.
				valueOf = (Integer) optional.orElse(R.dimen.option_corner_shape);
				z = true;
			} else {
				optional = this.themeContext;
				if (optional.isPresent()) {
					optional.get();
					optional = Optional.ofNullable(R.dimen.option_corner_shape_unselected_gm3);
				}
				valueOf = (Integer) optional.orElse(R.dimen.option_corner_shape);
				z = false;
			}
			decorateDecoration(view, valueOf.intValue());
			if (z) {
				// The cached foreground color wins. Without one, the option_selected_fill resource
				// color is used.
				valueOf2 = ColorOptionsCache.getForegroundColor(optionViewHolder.itemView.getContext());
				if (valueOf2 != null) {
					view.setBackgroundColor(valueOf2.intValue());
				} else {
					view.setBackgroundColor(view.getResources().getColor(R.color.option_selected_fill));
				}
			} else {
				// Color 0 makes the fill fully transparent when unselected.
				view.setBackgroundColor(0);
			}
		} else {
			View findViewById = view.findViewById(R.id.color_swatch);
			Optional optional2;
			if (z) {
				optional2 = this.themeContext;
				if (optional2.isPresent()) {
					optional2.get();
					optional2 = Optional.ofNullable(R.dimen.option_corner_selected_gm3);
				}
				valueOf = (Integer) optional2.orElse(R.dimen.option_corner);
				z = true;
			} else {
				optional2 = this.themeContext;
				if (optional2.isPresent()) {
					optional2.get();
					optional2 = Optional.ofNullable(R.dimen.option_corner_unselected_gm3);
				}
				valueOf = (Integer) optional2.orElse(R.dimen.option_corner);
				z = false;
			}
			decorateDecoration(findViewById, valueOf.intValue());
			if (z) {
				RecyclerView recyclerView = this.controller.recyclerView;
				Resources resources = recyclerView.getContext().getResources();
				// A null cached background color leaves the check mark background's stroke as the
				// resource defines it.
				valueOf2 = ColorOptionsCache.getBackgroundColor(recyclerView.getContext());
				Optional optional3 = this.themeContext;
				if (optional3.isPresent()) {
					optional3.get();
					optional3 = Optional.ofNullable(R.dimen.checkmark_size_gm3);
				}
				decorationRes = (Integer) optional3.orElse(R.dimen.checkmark_size);
				// createSelectionDrawable reads the container's current foreground before it is
				// replaced here, so that drawable becomes the lower layer.
				view.setForeground(createSelectionDrawable(optionViewHolder, createCheckmarkBackground(resources, valueOf2), resources.getDimensionPixelSize(decorationRes)));
				return;
			}
			// Unselected containers lose any foreground, including an earlier check mark.
			view.setForeground(null);
		}
	}
}
