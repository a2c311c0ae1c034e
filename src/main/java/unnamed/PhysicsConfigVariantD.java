/*
 * Provides one more set of speed, timing and tilt values read from its own resources and returned
 * through final overrides of the base getters. Construction runs all base resource reads first and
 * then this set. getWobble, getShakeAmount and the public offset, startDelay, endDelay and icon
 * fields are not overridden, so they give the base values. Fade-in, hold time and fade-out copy
 * delay, shake delay and spin duration instead of reading separate resources.
 */
package unnamed;

import android.content.res.Resources;
import com.google.android.apps.pixel.emojiwallpaper.R;

public final class PhysicsConfigVariantD extends PhysicsConfig {
    private final float minSpeed5;
    private final float maxSpeed5;
    private final float tiltRange5;
    private final float tiltBase5;
    private final long delay5;
    private final float tiltX5;
    private final float tiltY5;
    private final float tiltZ5;
    private final long fadeIn5;
    private final long pulseDuration5;
    private final long pulseCount5;
    private final long holdTime5;
    private final long fadeOut5;
    private final long returnTime5;
    private final long returnDelay5;
    private final long spinDelay5;
    private final long shakeTime5;
    private final long shakeDuration5;
    private final long bounceDelay5;
    private final long stiffness5;
    private final long shakeDelay5;
    private final long spinDuration5;

    public PhysicsConfigVariantD(final Resources resources, final boolean alternativeMode, final float scale) {
        // The super call sets scale before the blended reads below use it.
        super(resources, alternativeMode, scale);
        this.minSpeed5 = this.scaleIntPair(resources.getIntArray(R.array.physics_d_min_speed));
        // In alternativeMode the shared preview resources replace this variant's max speed, delay
        // and spin duration.
        this.maxSpeed5 = alternativeMode ? resources.getFloat(R.dimen.physics_preview_max_speed) : resources.getFloat(R.dimen.physics_d_max_speed);
        this.delay5 = alternativeMode ? resources.getInteger(R.integer.physics_preview_delay) : resources.getInteger(R.integer.physics_d_delay);
        // The (long) cast truncates the blend, so 99.99 becomes 99.
        this.shakeDelay5 = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_d_shake_delay));
        this.spinDuration5 = (long) (alternativeMode ? this.scaleIntPair(resources.getIntArray(R.array.physics_preview_spin_duration)) : this.scaleIntPair(resources.getIntArray(R.array.physics_d_spin_duration)));
        // fadeIn5 equals delay5; with a delay of 180, getFadeIn and getDelay both return 180.
        this.fadeIn5 = this.delay5;
        // holdTime5 and fadeOut5 copy fields assigned earlier, so these copies must follow those
        // assignments.
        this.holdTime5 = this.shakeDelay5;
        this.fadeOut5 = this.spinDuration5;
        // Blended by scale and then truncated to long.
        this.stiffness5 = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_d_stiffness));
        this.spinDelay5 = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_d_spin_delay));
        // Unscaled int resources widened to long.
        this.pulseDuration5 = resources.getInteger(R.integer.physics_d_pulse_duration);
        this.pulseCount5 = resources.getInteger(R.integer.physics_d_pulse_count);
        this.returnTime5 = resources.getInteger(R.integer.physics_d_return_time);
        // Read but not kept
        resources.getInteger(R.integer.physics_d_unused_c4);
        resources.getInteger(R.integer.physics_d_unused_c8);
        this.shakeTime5 = resources.getInteger(R.integer.physics_d_shake_time);
        this.returnDelay5 = resources.getInteger(R.integer.physics_d_return_delay);
        this.bounceDelay5 = resources.getInteger(R.integer.physics_d_bounce_delay);
        this.shakeDuration5 = resources.getInteger(R.integer.physics_d_shake_duration);
        // The tilt arrays need two numeric strings each, or the constructor throws.
        this.tiltBase5 = this.scaleStringPair(resources.getStringArray(R.array.physics_d_tilt_base));
        this.tiltRange5 = this.scaleStringPair(resources.getStringArray(R.array.physics_d_tilt_range));
        this.tiltX5 = this.scaleStringPair(resources.getStringArray(R.array.physics_d_tilt_x));
        this.tiltY5 = this.scaleStringPair(resources.getStringArray(R.array.physics_d_tilt_y));
        this.tiltZ5 = this.scaleStringPair(resources.getStringArray(R.array.physics_d_tilt_z));
    }

    /**
     * Final overrides like this one mean callers holding the base type get the variant values.
     */
    @Override
    public final float getMinSpeed() {
        return this.minSpeed5;
    }

    @Override
    public final float getMaxSpeed() {
        return this.maxSpeed5;
    }

    @Override
    public final float getTiltX() {
        return this.tiltX5;
    }

    @Override
    public final float getTiltRange() {
        return this.tiltRange5;
    }

    @Override
    public final float getTiltZ() {
        return this.tiltZ5;
    }

    @Override
    public final float getTiltY() {
        return this.tiltY5;
    }

    @Override
    public final float getTiltBase() {
        return this.tiltBase5;
    }

    /**
     * Returns the delay copy, which follows alternativeMode.
     */
    @Override
    public final long getFadeIn() {
        return this.fadeIn5;
    }

    @Override
    public final long getPulseDuration() {
        return this.pulseDuration5;
    }

    @Override
    public final long getPulseCount() {
        return this.pulseCount5;
    }

    /**
     * Returns the spin duration copy.
     */
    @Override
    public final long getFadeOut() {
        return this.fadeOut5;
    }

    /**
     * Returns the shake delay copy.
     */
    @Override
    public final long getHoldTime() {
        return this.holdTime5;
    }

    @Override
    public final long getReturnTime() {
        return this.returnTime5;
    }

    @Override
    public final long getReturnDelay() {
        return this.returnDelay5;
    }

    @Override
    public final long getSpinDelay() {
        return this.spinDelay5;
    }

    @Override
    public final long getSpinDuration() {
        return this.spinDuration5;
    }

    @Override
    public final long getShakeDelay() {
        return this.shakeDelay5;
    }

    @Override
    public final long getShakeTime() {
        return this.shakeTime5;
    }

    @Override
    public final long getShakeDuration() {
        return this.shakeDuration5;
    }

    @Override
    public final long getBounceDelay() {
        return this.bounceDelay5;
    }

    @Override
    public final long getStiffness() {
        return this.stiffness5;
    }

    /**
     * Depends on alternativeMode, as getMaxSpeed and getSpinDuration do.
     */
    @Override
    public final long getDelay() {
        return this.delay5;
    }
}
