/*
 * Adds a further set of speed, timing and tilt values from its own resources and overrides the
 * base getters to return them. The base constructor performs all of its reads before this class
 * reads its own. getWobble, getShakeAmount and the public offset, startDelay, endDelay and icon
 * fields keep the base values. Fade-in, hold time and fade-out reuse the delay, shake delay and
 * spin duration values instead of reading their own resources.
 */
package unnamed;

import android.content.res.Resources;
import com.google.android.apps.pixel.emojiwallpaper.R;

public final class PhysicsConfigVariantE extends PhysicsConfig {
    private final float minSpeed6;
    private final float maxSpeed6;
    private final float tiltRange6;
    private final float tiltBase6;
    private final long delay6;
    private final float tiltX6;
    private final float tiltY6;
    private final float tiltZ6;
    private final long fadeIn6;
    private final long pulseDuration6;
    private final long pulseCount6;
    private final long holdTime6;
    private final long fadeOut6;
    private final long returnTime6;
    private final long returnDelay6;
    private final long spinDelay6;
    private final long shakeTime6;
    private final long shakeDuration6;
    private final long bounceDelay6;
    private final long stiffness6;
    private final long shakeDelay6;
    private final long spinDuration6;

    public PhysicsConfigVariantE(final Resources resources, final boolean alternativeMode, final float scale) {
        // Runs first so that scale is set before any scaleIntPair or scaleStringPair call here.
        super(resources, alternativeMode, scale);
        this.minSpeed6 = this.scaleIntPair(resources.getIntArray(R.array.physics_e_min_speed));
        // alternativeMode picks the shared preview max speed, and the same choice applies to delay
        // and spin duration below.
        this.maxSpeed6 = alternativeMode ? resources.getFloat(R.dimen.physics_preview_max_speed) : resources.getFloat(R.dimen.physics_e_max_speed);
        this.delay6 = alternativeMode ? resources.getInteger(R.integer.physics_preview_delay) : resources.getInteger(R.integer.physics_e_delay);
        // The long cast drops the fraction, so a blended 45.5 gives 45.
        this.shakeDelay6 = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_e_shake_delay));
        this.spinDuration6 = (long) (alternativeMode ? this.scaleIntPair(resources.getIntArray(R.array.physics_preview_spin_duration)) : this.scaleIntPair(resources.getIntArray(R.array.physics_e_spin_duration)));
        // fadeIn6 copies delay6; if delay6 is 500, getFadeIn returns 500 too.
        this.fadeIn6 = this.delay6;
        // holdTime6 and fadeOut6 read fields set above, so these lines must stay below them.
        this.holdTime6 = this.shakeDelay6;
        this.fadeOut6 = this.spinDuration6;
        // Stiffness and spin delay are blended by scale and then truncated.
        this.stiffness6 = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_e_stiffness));
        this.spinDelay6 = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_e_spin_delay));
        // Read unscaled and widened from int to long.
        this.pulseDuration6 = resources.getInteger(R.integer.physics_e_pulse_duration);
        this.pulseCount6 = resources.getInteger(R.integer.physics_e_pulse_count);
        this.returnTime6 = resources.getInteger(R.integer.physics_e_return_time);
        // Read but not kept
        resources.getInteger(R.integer.physics_e_unused_d2);
        resources.getInteger(R.integer.physics_e_unused_d6);
        this.shakeTime6 = resources.getInteger(R.integer.physics_e_shake_time);
        this.returnDelay6 = resources.getInteger(R.integer.physics_e_return_delay);
        this.bounceDelay6 = resources.getInteger(R.integer.physics_e_bounce_delay);
        this.shakeDuration6 = resources.getInteger(R.integer.physics_e_shake_duration);
        // Each tilt array needs two parseable float strings, or construction throws.
        this.tiltBase6 = this.scaleStringPair(resources.getStringArray(R.array.physics_e_tilt_base));
        this.tiltRange6 = this.scaleStringPair(resources.getStringArray(R.array.physics_e_tilt_range));
        this.tiltX6 = this.scaleStringPair(resources.getStringArray(R.array.physics_e_tilt_x));
        this.tiltY6 = this.scaleStringPair(resources.getStringArray(R.array.physics_e_tilt_y));
        this.tiltZ6 = this.scaleStringPair(resources.getStringArray(R.array.physics_e_tilt_z));
    }

    /**
     * Final overrides return this variant's fields even through a PhysicsConfig reference.
     */
    @Override
    public final float getMinSpeed() {
        return this.minSpeed6;
    }

    @Override
    public final float getMaxSpeed() {
        return this.maxSpeed6;
    }

    @Override
    public final float getTiltX() {
        return this.tiltX6;
    }

    @Override
    public final float getTiltRange() {
        return this.tiltRange6;
    }

    @Override
    public final float getTiltZ() {
        return this.tiltZ6;
    }

    @Override
    public final float getTiltY() {
        return this.tiltY6;
    }

    @Override
    public final float getTiltBase() {
        return this.tiltBase6;
    }

    /**
     * Returns the delay copy, so alternativeMode affects it.
     */
    @Override
    public final long getFadeIn() {
        return this.fadeIn6;
    }

    @Override
    public final long getPulseDuration() {
        return this.pulseDuration6;
    }

    @Override
    public final long getPulseCount() {
        return this.pulseCount6;
    }

    /**
     * Returns the spin duration copy.
     */
    @Override
    public final long getFadeOut() {
        return this.fadeOut6;
    }

    /**
     * Returns the shake delay copy.
     */
    @Override
    public final long getHoldTime() {
        return this.holdTime6;
    }

    @Override
    public final long getReturnTime() {
        return this.returnTime6;
    }

    @Override
    public final long getReturnDelay() {
        return this.returnDelay6;
    }

    @Override
    public final long getSpinDelay() {
        return this.spinDelay6;
    }

    @Override
    public final long getSpinDuration() {
        return this.spinDuration6;
    }

    @Override
    public final long getShakeDelay() {
        return this.shakeDelay6;
    }

    @Override
    public final long getShakeTime() {
        return this.shakeTime6;
    }

    @Override
    public final long getShakeDuration() {
        return this.shakeDuration6;
    }

    @Override
    public final long getBounceDelay() {
        return this.bounceDelay6;
    }

    @Override
    public final long getStiffness() {
        return this.stiffness6;
    }

    /**
     * Along with getMaxSpeed and getSpinDuration, this value is switched by alternativeMode.
     */
    @Override
    public final long getDelay() {
        return this.delay6;
    }
}
