/*
 * Supplies a second set of speed, timing and tilt values from its own resources and overrides the
 * base getters so they return these values. Construction first runs every base resource read and
 * then reads this set. getWobble, getShakeAmount and the public offset, startDelay, endDelay and
 * icon fields are not overridden, so they keep the base values. Fade-in, hold time and fade-out
 * are not read from resources of their own; they are copied from delay, shake delay and spin
 * duration.
 */
package unnamed;

import android.content.res.Resources;
import com.google.android.apps.pixel.emojiwallpaper.R;

public final class PhysicsConfigVariantA extends PhysicsConfig {
    private final float minSpeed2;
    private final float maxSpeed2;
    private final float tiltRange2;
    private final float tiltBase2;
    private final long delay2;
    private final float tiltX2;
    private final float tiltY2;
    private final float tiltZ2;
    private final long fadeIn2;
    private final long pulseDuration2;
    private final long pulseCount2;
    private final long holdTime2;
    private final long fadeOut2;
    private final long returnTime2;
    private final long returnDelay2;
    private final long spinDelay2;
    private final long shakeTime2;
    private final long shakeDuration2;
    private final long bounceDelay2;
    private final long stiffness2;
    private final long shakeDelay2;
    private final long spinDuration2;

    public PhysicsConfigVariantA(final Resources resources, final boolean alternativeMode, final float scale) {
        // super runs first and assigns scale, which the scaleIntPair and scaleStringPair calls
        // below depend on.
        super(resources, alternativeMode, scale);
        this.minSpeed2 = this.scaleIntPair(resources.getIntArray(R.array.physics_a_min_speed));
        // With alternativeMode, max speed, delay and spin duration come from the same preview
        // resources the base class uses, so in preview these three match the base values.
        this.maxSpeed2 = alternativeMode ? resources.getFloat(R.dimen.physics_preview_max_speed) : resources.getFloat(R.dimen.physics_a_max_speed);
        this.delay2 = alternativeMode ? resources.getInteger(R.integer.physics_preview_delay) : resources.getInteger(R.integer.physics_a_delay);
        this.shakeDelay2 = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_a_shake_delay));
        this.spinDuration2 = (long) (alternativeMode ? this.scaleIntPair(resources.getIntArray(R.array.physics_preview_spin_duration)) : this.scaleIntPair(resources.getIntArray(R.array.physics_a_spin_duration)));
        // fadeIn2 copies delay2, so getFadeIn and getDelay return the same number; if delay2 is
        // 300, both return 300, including the preview delay when alternativeMode is set.
        this.fadeIn2 = this.delay2;
        // holdTime2 copies the blended, truncated shake delay, and fadeOut2 copies spinDuration2
        // on the next line; each copy must stay after the assignment it reads.
        this.holdTime2 = this.shakeDelay2;
        this.fadeOut2 = this.spinDuration2;
        // The (long) cast drops the fraction of the blended value, so 80.6 becomes 80.
        this.stiffness2 = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_a_stiffness));
        this.spinDelay2 = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_a_spin_delay));
        // These integer resources are read unscaled, so scale does not affect them.
        this.pulseDuration2 = resources.getInteger(R.integer.physics_a_pulse_duration);
        this.pulseCount2 = resources.getInteger(R.integer.physics_a_pulse_count);
        this.returnTime2 = resources.getInteger(R.integer.physics_a_return_time);
        // Read but not kept
        resources.getInteger(R.integer.physics_a_unused_53);
        resources.getInteger(R.integer.physics_a_unused_57);
        this.shakeTime2 = resources.getInteger(R.integer.physics_a_shake_time);
        this.returnDelay2 = resources.getInteger(R.integer.physics_a_return_delay);
        this.bounceDelay2 = resources.getInteger(R.integer.physics_a_bounce_delay);
        this.shakeDuration2 = resources.getInteger(R.integer.physics_a_shake_duration);
        // Each tilt array needs two numeric strings; a shorter array or a non-numeric entry makes
        // the constructor throw.
        this.tiltBase2 = this.scaleStringPair(resources.getStringArray(R.array.physics_a_tilt_base));
        this.tiltRange2 = this.scaleStringPair(resources.getStringArray(R.array.physics_a_tilt_range));
        this.tiltX2 = this.scaleStringPair(resources.getStringArray(R.array.physics_a_tilt_x));
        this.tiltY2 = this.scaleStringPair(resources.getStringArray(R.array.physics_a_tilt_y));
        this.tiltZ2 = this.scaleStringPair(resources.getStringArray(R.array.physics_a_tilt_z));
    }

    /**
     * Because this override is final, getMinSpeed on any instance returns minSpeed2, never the
     * base field.
     */
    @Override
    public final float getMinSpeed() {
        return this.minSpeed2;
    }

    @Override
    public final float getMaxSpeed() {
        return this.maxSpeed2;
    }

    @Override
    public final float getTiltX() {
        return this.tiltX2;
    }

    @Override
    public final float getTiltRange() {
        return this.tiltRange2;
    }

    @Override
    public final float getTiltZ() {
        return this.tiltZ2;
    }

    @Override
    public final float getTiltY() {
        return this.tiltY2;
    }

    @Override
    public final float getTiltBase() {
        return this.tiltBase2;
    }

    /**
     * Returns the delay copy rather than any fade-in resource.
     */
    @Override
    public final long getFadeIn() {
        return this.fadeIn2;
    }

    @Override
    public final long getPulseDuration() {
        return this.pulseDuration2;
    }

    @Override
    public final long getPulseCount() {
        return this.pulseCount2;
    }

    /**
     * Returns the spin duration copy, so in alternativeMode it follows the preview spin duration.
     */
    @Override
    public final long getFadeOut() {
        return this.fadeOut2;
    }

    /**
     * Returns the shake delay copy.
     */
    @Override
    public final long getHoldTime() {
        return this.holdTime2;
    }

    @Override
    public final long getReturnTime() {
        return this.returnTime2;
    }

    @Override
    public final long getReturnDelay() {
        return this.returnDelay2;
    }

    @Override
    public final long getSpinDelay() {
        return this.spinDelay2;
    }

    @Override
    public final long getSpinDuration() {
        return this.spinDuration2;
    }

    @Override
    public final long getShakeDelay() {
        return this.shakeDelay2;
    }

    @Override
    public final long getShakeTime() {
        return this.shakeTime2;
    }

    @Override
    public final long getShakeDuration() {
        return this.shakeDuration2;
    }

    @Override
    public final long getBounceDelay() {
        return this.bounceDelay2;
    }

    @Override
    public final long getStiffness() {
        return this.stiffness2;
    }

    /**
     * Preview-aware like getMaxSpeed and getSpinDuration; every other getter ignores
     * alternativeMode.
     */
    @Override
    public final long getDelay() {
        return this.delay2;
    }
}
