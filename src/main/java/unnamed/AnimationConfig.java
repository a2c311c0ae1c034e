/*
 * Holds the fold scale limits read from float dimension resources. equals, hashCode and toString
 * depend only on the Resources object. Two configs built from the same Resources are therefore
 * equal even when their scale fields differ.
 */
package unnamed;

import android.content.res.Resources;

import com.google.android.apps.pixel.emojiwallpaper.R;

public final class AnimationConfig {
    private final Resources resources;
    public final float maxScale;
    public final float minScale;
    /**
     * Mutable and left out of equality, so changing it does not change hashCode.
     */
    public float scale;

    public AnimationConfig(Resources resources) {
        this.resources = resources;
        this.resources.getFloat(R.dimen.fold_scale_default);
        this.resources.getFloat(R.dimen.fold_scale_animation_unlocked_speed);
        this.resources.getFloat(R.dimen.fold_scale_animation_locked_speed);
        // Only the max and min values are kept in fields; the three earlier getFloat results are
        // not stored.
        this.maxScale = this.resources.getFloat(R.dimen.fold_scale_animation_max_scale);
        this.minScale = this.resources.getFloat(R.dimen.fold_scale_animation_min_scale);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnimationConfig)) return false;

        AnimationConfig config = (AnimationConfig) other;
        return EqualityUtil.areEqual(this.resources, config.resources);
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals by hashing the same single field.
        return this.resources.hashCode();
    }

    @Override
    public final String toString() {
        return "AnimationConfig(res=" + this.resources + ")";
    }
}
