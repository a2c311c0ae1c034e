/*
 * Supplies its own speed, timing and tilt values and is the only variant here that also overrides
 * getWobble and getShakeAmount. The base constructor first reads the whole base resource set, and
 * then this constructor reads its own, so every getter returns this variant's value. The public
 * offset, startDelay, endDelay and icon fields still hold the base values. Fade-in, hold time and
 * fade-out are copies of delay, shake delay and spin duration rather than separate resources.
 */
package unnamed;

import android.content.res.Resources;
import com.google.android.apps.pixel.emojiwallpaper.R;

public final class PhysicsConfigVariantC extends PhysicsConfig {
    private final float minSpeed4;
    private final float maxSpeed4;
    private final float tiltRange4;
    private final float tiltBase4;
    private final float wobble2;
    private final float shakeAmount2;
    private final long delay4;
    private final float tiltX4;
    private final float tiltY4;
    private final float tiltZ4;
    private final long fadeIn4;
    private final long pulseDuration4;
    private final long pulseCount4;
    private final long holdTime4;
    private final long fadeOut4;
    private final long returnTime4;
    private final long returnDelay4;
    private final long spinDelay4;
    private final long shakeTime4;
    private final long shakeDuration4;
    private final long bounceDelay4;
    private final long stiffness4;
    private final long shakeDelay4;
    private final long spinDuration4;

    public PhysicsConfigVariantC(final Resources resources, final boolean alternativeMode, final float scale) {
        // Must come first: it assigns scale, which scaleIntPair and scaleStringPair use below.
        super(resources, alternativeMode, scale);
        // Shake amount and wobble are read as plain floats, not blended by scale, unlike min speed
        // and the tilt values.
        this.shakeAmount2 = resources.getFloat(R.dimen.physics_c_shake_amount);
        this.wobble2 = resources.getFloat(R.dimen.physics_c_wobble);
        this.minSpeed4 = this.scaleIntPair(resources.getIntArray(R.array.physics_c_min_speed));
        // The preview flag selects the shared preview max speed; delay and spin duration follow
        // the same rule on the next lines.
        this.maxSpeed4 = alternativeMode ? resources.getFloat(R.dimen.physics_preview_max_speed) : resources.getFloat(R.dimen.physics_c_max_speed);
        this.delay4 = alternativeMode ? resources.getInteger(R.integer.physics_preview_delay) : resources.getInteger(R.integer.physics_c_delay);
        // The blended shake delay is truncated by the long cast, so 59.7 gives 59.
        this.shakeDelay4 = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_c_shake_delay));
        this.spinDuration4 = (long) (alternativeMode ? this.scaleIntPair(resources.getIntArray(R.array.physics_preview_spin_duration)) : this.scaleIntPair(resources.getIntArray(R.array.physics_c_spin_duration)));
        // fadeIn4 repeats delay4; if delay4 is 400, getFadeIn returns 400 as well.
        this.fadeIn4 = this.delay4;
        // The copies into holdTime4 and fadeOut4 read fields assigned above, so their order must
        // be kept.
        this.holdTime4 = this.shakeDelay4;
        this.fadeOut4 = this.spinDuration4;
        this.stiffness4 = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_c_stiffness));
        this.spinDelay4 = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_c_spin_delay));
        // Read directly as ints, with no scale blending.
        this.pulseDuration4 = resources.getInteger(R.integer.physics_c_pulse_duration);
        this.pulseCount4 = resources.getInteger(R.integer.physics_c_pulse_count);
        this.returnTime4 = resources.getInteger(R.integer.physics_c_return_time);
        // Read but not kept
        resources.getInteger(R.integer.physics_c_unused_b5);
        resources.getInteger(R.integer.physics_c_unused_b9);
        this.shakeTime4 = resources.getInteger(R.integer.physics_c_shake_time);
        this.returnDelay4 = resources.getInteger(R.integer.physics_c_return_delay);
        this.bounceDelay4 = resources.getInteger(R.integer.physics_c_bounce_delay);
        this.shakeDuration4 = resources.getInteger(R.integer.physics_c_shake_duration);
        // The tilt string arrays need two float-parseable entries each; otherwise parseFloat or
        // the array index throws during construction.
        this.tiltBase4 = this.scaleStringPair(resources.getStringArray(R.array.physics_c_tilt_base));
        this.tiltRange4 = this.scaleStringPair(resources.getStringArray(R.array.physics_c_tilt_range));
        this.tiltX4 = this.scaleStringPair(resources.getStringArray(R.array.physics_c_tilt_x));
        this.tiltY4 = this.scaleStringPair(resources.getStringArray(R.array.physics_c_tilt_y));
        this.tiltZ4 = this.scaleStringPair(resources.getStringArray(R.array.physics_c_tilt_z));
    }

    /**
     * Overrides the base wobble, which variants A, B, D and E leave in place.
     */
    @Override
    public final float getWobble() {
        return this.wobble2;
    }

    @Override
    public final float getMinSpeed() {
        return this.minSpeed4;
    }

    @Override
    public final float getMaxSpeed() {
        return this.maxSpeed4;
    }

    /**
     * Returns the unscaled shake amount read from this variant's own resource.
     */
    @Override
    public final float getShakeAmount() {
        return this.shakeAmount2;
    }

    @Override
    public final float getTiltX() {
        return this.tiltX4;
    }

    @Override
    public final float getTiltRange() {
        return this.tiltRange4;
    }

    @Override
    public final float getTiltZ() {
        return this.tiltZ4;
    }

    @Override
    public final float getTiltY() {
        return this.tiltY4;
    }

    @Override
    public final float getTiltBase() {
        return this.tiltBase4;
    }

    /**
     * Returns the delay copy, so it changes with alternativeMode.
     */
    @Override
    public final long getFadeIn() {
        return this.fadeIn4;
    }

    @Override
    public final long getPulseDuration() {
        return this.pulseDuration4;
    }

    @Override
    public final long getPulseCount() {
        return this.pulseCount4;
    }

    /**
     * Returns the spin duration copy.
     */
    @Override
    public final long getFadeOut() {
        return this.fadeOut4;
    }

    /**
     * Returns the shake delay copy.
     */
    @Override
    public final long getHoldTime() {
        return this.holdTime4;
    }

    @Override
    public final long getReturnTime() {
        return this.returnTime4;
    }

    @Override
    public final long getReturnDelay() {
        return this.returnDelay4;
    }

    @Override
    public final long getSpinDelay() {
        return this.spinDelay4;
    }

    @Override
    public final long getSpinDuration() {
        return this.spinDuration4;
    }

    @Override
    public final long getShakeDelay() {
        return this.shakeDelay4;
    }

    @Override
    public final long getShakeTime() {
        return this.shakeTime4;
    }

    @Override
    public final long getShakeDuration() {
        return this.shakeDuration4;
    }

    @Override
    public final long getBounceDelay() {
        return this.bounceDelay4;
    }

    @Override
    public final long getStiffness() {
        return this.stiffness4;
    }

    /**
     * Like getMaxSpeed and getSpinDuration, this depends on alternativeMode.
     */
    @Override
    public final long getDelay() {
        return this.delay4;
    }
}
