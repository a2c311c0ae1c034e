/*
 * Supplies another set of speed, timing and tilt values from its own resources and overrides the
 * base getters to return them. The base constructor runs every base resource read before this
 * class reads its own set. getWobble and getShakeAmount are not overridden, and the public offset,
 * startDelay, endDelay and icon fields come from the base constructor. Fade-in, hold time and
 * fade-out have no resources of their own: they repeat the delay, shake delay and spin duration.
 */
package unnamed;

import android.content.res.Resources;
import com.google.android.apps.pixel.emojiwallpaper.R;

public final class PhysicsConfigVariantB extends PhysicsConfig {
    private final float minSpeed3;
    private final float maxSpeed3;
    private final float tiltRange3;
    private final float tiltBase3;
    private final long delay3;
    private final float tiltX3;
    private final float tiltY3;
    private final float tiltZ3;
    private final long fadeIn3;
    private final long pulseDuration3;
    private final long pulseCount3;
    private final long holdTime3;
    private final long fadeOut3;
    private final long returnTime3;
    private final long returnDelay3;
    private final long spinDelay3;
    private final long shakeTime3;
    private final long shakeDuration3;
    private final long bounceDelay3;
    private final long stiffness3;
    private final long shakeDelay3;
    private final long spinDuration3;

    public PhysicsConfigVariantB(final Resources resources, final boolean alternativeMode, final float scale) {
        // The super call comes first; it sets scale, which every blended value below uses.
        super(resources, alternativeMode, scale);
        this.minSpeed3 = this.scaleIntPair(resources.getIntArray(R.array.physics_b_min_speed));
        // alternativeMode swaps in the shared preview max speed, and does the same for delay and
        // spin duration on the following lines.
        this.maxSpeed3 = alternativeMode ? resources.getFloat(R.dimen.physics_preview_max_speed) : resources.getFloat(R.dimen.physics_b_max_speed);
        this.delay3 = alternativeMode ? resources.getInteger(R.integer.physics_preview_delay) : resources.getInteger(R.integer.physics_b_delay);
        // The blended value is cast to long, so 120.9 becomes 120.
        this.shakeDelay3 = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_b_shake_delay));
        // Outside preview, the spin duration is blended from the int array resource named on this
        // line, whose first two entries are used.
        this.spinDuration3 = (long) (alternativeMode ? this.scaleIntPair(resources.getIntArray(R.array.physics_preview_spin_duration)) : this.scaleIntPair(resources.getIntArray(R.array.midnight_colors)));
        // fadeIn3 repeats delay3; with a delay of 250, getFadeIn and getDelay both return 250.
        this.fadeIn3 = this.delay3;
        // holdTime3 and fadeOut3 copy fields assigned above, so these lines must stay after those
        // assignments.
        this.holdTime3 = this.shakeDelay3;
        this.fadeOut3 = this.spinDuration3;
        // Stiffness and spin delay are blended by scale and then truncated to long.
        this.stiffness3 = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_b_stiffness));
        this.spinDelay3 = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_b_spin_delay));
        // Read unscaled as ints and widened to long.
        this.pulseDuration3 = resources.getInteger(R.integer.physics_b_pulse_duration);
        this.pulseCount3 = resources.getInteger(R.integer.physics_b_pulse_count);
        this.returnTime3 = resources.getInteger(R.integer.physics_b_return_time);
        // Read but not kept
        resources.getInteger(R.integer.physics_b_unused_8b);
        resources.getInteger(R.integer.physics_b_unused_8f);
        this.shakeTime3 = resources.getInteger(R.integer.physics_b_shake_time);
        this.returnDelay3 = resources.getInteger(R.integer.physics_b_return_delay);
        this.bounceDelay3 = resources.getInteger(R.integer.physics_b_bounce_delay);
        this.shakeDuration3 = resources.getInteger(R.integer.physics_b_shake_duration);
        // Each tilt array must hold at least two strings that parse as floats, or construction
        // throws.
        this.tiltBase3 = this.scaleStringPair(resources.getStringArray(R.array.physics_b_tilt_base));
        this.tiltRange3 = this.scaleStringPair(resources.getStringArray(R.array.physics_b_tilt_range));
        this.tiltX3 = this.scaleStringPair(resources.getStringArray(R.array.physics_b_tilt_x));
        this.tiltY3 = this.scaleStringPair(resources.getStringArray(R.array.physics_b_tilt_y));
        this.tiltZ3 = this.scaleStringPair(resources.getStringArray(R.array.physics_b_tilt_z));
    }

    /**
     * A final override, so callers holding a PhysicsConfig get minSpeed3.
     */
    @Override
    public final float getMinSpeed() {
        return this.minSpeed3;
    }

    @Override
    public final float getMaxSpeed() {
        return this.maxSpeed3;
    }

    @Override
    public final float getTiltX() {
        return this.tiltX3;
    }

    @Override
    public final float getTiltRange() {
        return this.tiltRange3;
    }

    @Override
    public final float getTiltZ() {
        return this.tiltZ3;
    }

    @Override
    public final float getTiltY() {
        return this.tiltY3;
    }

    @Override
    public final float getTiltBase() {
        return this.tiltBase3;
    }

    /**
     * Returns the delay copy, so this follows alternativeMode too.
     */
    @Override
    public final long getFadeIn() {
        return this.fadeIn3;
    }

    @Override
    public final long getPulseDuration() {
        return this.pulseDuration3;
    }

    @Override
    public final long getPulseCount() {
        return this.pulseCount3;
    }

    /**
     * Returns the spin duration copy.
     */
    @Override
    public final long getFadeOut() {
        return this.fadeOut3;
    }

    /**
     * Returns the blended shake delay copy.
     */
    @Override
    public final long getHoldTime() {
        return this.holdTime3;
    }

    @Override
    public final long getReturnTime() {
        return this.returnTime3;
    }

    @Override
    public final long getReturnDelay() {
        return this.returnDelay3;
    }

    @Override
    public final long getSpinDelay() {
        return this.spinDelay3;
    }

    @Override
    public final long getSpinDuration() {
        return this.spinDuration3;
    }

    @Override
    public final long getShakeDelay() {
        return this.shakeDelay3;
    }

    @Override
    public final long getShakeTime() {
        return this.shakeTime3;
    }

    @Override
    public final long getShakeDuration() {
        return this.shakeDuration3;
    }

    @Override
    public final long getBounceDelay() {
        return this.bounceDelay3;
    }

    @Override
    public final long getStiffness() {
        return this.stiffness3;
    }

    /**
     * One of three values that depend on alternativeMode, with getMaxSpeed and getSpinDuration.
     */
    @Override
    public final long getDelay() {
        return this.delay3;
    }
}
