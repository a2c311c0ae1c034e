/*
 * Binds the pattern list and its scale slider, seeds the slider from the value held by
 * WallpaperUtil's logger, and wires two buttons that nudge the slider by a step read from
 * resources. The slider listeners and both step buttons are ScaleSliderListener and
 * SliderStepClickListener instances that keep a reference back to this holder.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.R;

import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

public final class SliderViewHolder extends RecyclerViewHolder {
    public final ImageView decreaseButton;
    public final ImageView increaseButton;
    public final RecyclerView recyclerView;
    public final Slider slider;
    public final MaterialButton background;

    public SliderViewHolder(View itemView) {
        super(itemView);
        this.recyclerView = (RecyclerView) itemView.findViewById(R.id.pattern_list);
        this.slider = (Slider) itemView.findViewById(R.id.pattern_scale);
        this.background = (MaterialButton) itemView.findViewById(R.id.scale_background);
        this.recyclerView.getContext();
        LinearLayoutManager manager = new LinearLayoutManager(0);
        this.recyclerView.Z(manager);

        Resources res = this.recyclerView.getContext().getResources();
        // getDimensionPixelSize converts the pattern_spacing dimension to whole pixels for the
        // decoration.
        int padding = res.getDimensionPixelSize(R.dimen.pattern_spacing);
        LeftSpacingDecoration decoration = new LeftSpacingDecoration(padding);
        this.recyclerView.av(decoration);

        LoggerWrapper logger = WallpaperUtil.getLogger();
        Object val = logger.getValue();
        // The logger must already hold a Float; a null value fails the unboxing here with
        // NullPointerException.
        float progress = ((Float) val).floatValue();
        float mapped = OptionsAdapter.roundToStep(progress);
        this.slider.t(mapped);
        // The state description is built from what s() returns after t(mapped), not from mapped
        // directly.
        float stateValue = this.slider.s();
        this.updateStateDescription(stateValue);
        ScaleSliderListener changeListener = new ScaleSliderListener(this);
        this.slider.d.add(changeListener);
        ScaleSliderListener touchListener = new ScaleSliderListener(this);
        this.slider.e.add(touchListener);
        TypedValue typedValue = new TypedValue();
        Resources resources = itemView.getResources();
        // resolveRefs is true, so a resource reference is followed to its final value before
        // getFloat reads it; the dimen must hold a float.
        resources.getValue(R.dimen.pattern_scale_step, typedValue, true);
        float step = typedValue.getFloat();
        View increaseView = itemView.findViewById(R.id.scale_up);
        this.increaseButton = (ImageView) increaseView;
        // kind 1 steps up and kind 0 steps down, both by the same resource step.
        this.increaseButton.setOnClickListener(new SliderStepClickListener(this, step, 1));
        View decreaseView = itemView.findViewById(R.id.scale_down);
        this.decreaseButton = (ImageView) decreaseView;
        this.decreaseButton.setOnClickListener(new SliderStepClickListener(this, step, 0));
    }

    public final void updateStateDescription(float percentage) {
        Resources res = this.recyclerView.getContext().getResources();
        Object[] args = new Object[2];
        Float valueObj = percentage;
        args[0] = valueObj;
        args[1] = valueObj;
        // The same float fills both format arguments of the string.
        String description = res.getString(R.string.pattern_scale_description, args);
        this.slider.setStateDescription(description);
    }
}
