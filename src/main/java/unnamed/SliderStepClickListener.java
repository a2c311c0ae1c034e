/*
 * On a button click, moves the holder's slider down (kind 0) or up (any other kind) by a fixed
 * step. The result of each step passes through OptionsAdapter.roundToStep before it is handed to
 * the slider's t method.
 */
package unnamed;

import android.view.View;

import com.google.android.material.slider.Slider;

public final class SliderStepClickListener implements View.OnClickListener {
    public final SliderViewHolder holder;
    private final int kind;
    public final float step;

    public SliderStepClickListener(SliderViewHolder holder, float step, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.step = step;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Slider slider = this.holder.slider;
                float current = slider.s();
                float next = current - this.step;
                // A step is taken only while the reading from s() is above 0. At or below 0, t()
                // is given the unchanged reading instead.
                boolean aboveZero = current > 0.0f;
                if (aboveZero) {
                    float value = OptionsAdapter.roundToStep(next);
                    slider.t(value);
                } else {
                    slider.t(current);
                }
                return;
            }
            case 1:
            default: {
                Slider slider = this.holder.slider;
                float current = slider.s();
                float next = current + this.step;
                // Mirrors the decrease path with 1 as the limit: readings below 1 get the stepped
                // value, and other readings are passed back as they are.
                boolean belowOne = current < 1.0f;
                if (belowOne) {
                    float value = OptionsAdapter.roundToStep(next);
                    slider.t(value);
                } else {
                    slider.t(current);
                }
            }
        }
    }
}
