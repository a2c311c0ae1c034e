/*
 * Reads one set of physics and animation tuning values from Android resources in the constructor
 * and exposes them through getters. Subclasses read their own resource sets and override the
 * getters, so callers holding a PhysicsConfig see the variant's values. Some values come straight
 * from integer or float resources. Others are two-entry arrays that scaleIntPair or
 * scaleStringPair blend by the scale argument. The alternativeMode flag switches max speed, delay
 * and spin duration to preview resources, and every field is final, so an instance does not change
 * after construction.
 */
package unnamed;

import android.content.res.Resources;
import com.google.android.apps.pixel.emojiwallpaper.R;

public class PhysicsConfig {
    public final String icon;
    private final float maxSpeed;
    private final float minSpeed;
    private final long delay;
    private final long shakeDelay;
    private final long spinDuration;
    private final float wobble;
    private final float tiltRange;
    private final float tiltBase;
    private final float scale;
    private final float shakeAmount;
    private final float tiltX;
    private final float tiltY;
    private final float tiltZ;
    private final long fadeIn;
    private final long pulseDuration;
    private final long pulseCount;
    private final long holdTime;
    private final long fadeOut;
    private final long returnTime;
    private final long returnDelay;
    private final long spinDelay;
    private final long shakeTime;
    private final long shakeDuration;
    private final long bounceDelay;
    private final long stiffness;
    /**
     * offset, startDelay and endDelay are public fields rather than getters, so subclasses cannot
     * override them and every variant exposes the values read here.
     */
    public final long offset;
    public final long startDelay;
    public final long endDelay;

    public PhysicsConfig(final Resources resources, final boolean alternativeMode, final float scale) {
        // scale must be assigned first, because scaleIntPair and scaleStringPair read this.scale;
        // if they ran earlier they would see the default 0.0f.
        this.scale = scale;
        // Each int array needs at least two entries, or scaleIntPair throws
        // ArrayIndexOutOfBoundsException.
        this.minSpeed = this.scaleIntPair(resources.getIntArray(R.array.physics_base_min_speed));
        // alternativeMode chooses the preview resource only here and for delay and spinDuration;
        // every other value comes from the base resource whatever the flag.
        this.maxSpeed = alternativeMode ? resources.getFloat(R.dimen.physics_preview_max_speed) : resources.getFloat(R.dimen.physics_base_max_speed);
        this.delay = alternativeMode ? resources.getInteger(R.integer.physics_preview_delay) : resources.getInteger(R.integer.physics_base_delay);
        // The (long) cast truncates toward zero, so a blended 249.9f becomes 249.
        this.shakeDelay = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_base_shake_delay));
        this.spinDuration = (long) (alternativeMode ? this.scaleIntPair(resources.getIntArray(R.array.physics_preview_spin_duration)) : this.scaleIntPair(resources.getIntArray(R.array.physics_base_spin_duration)));
        // getInteger returns an int, which widens to long without change.
        this.fadeIn = resources.getInteger(R.integer.physics_base_fade_in);
        this.holdTime = resources.getInteger(R.integer.physics_base_hold_time);
        this.fadeOut = resources.getInteger(R.integer.physics_base_fade_out);
        this.stiffness = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_base_stiffness));
        this.spinDelay = (long) this.scaleIntPair(resources.getIntArray(R.array.physics_base_spin_delay));
        this.startDelay = resources.getInteger(R.integer.physics_base_start_delay);
        this.endDelay = resources.getInteger(R.integer.physics_base_end_delay);
        // A float resource is cast to long, so any fraction is dropped; for example 12.7 gives 12.
        this.offset = (long) resources.getFloat(R.dimen.physics_base_offset);
        this.pulseDuration = resources.getInteger(R.integer.physics_base_pulse_duration);
        this.pulseCount = resources.getInteger(R.integer.physics_base_pulse_count);
        this.returnTime = resources.getInteger(R.integer.physics_base_return_time);
        // Read but not kept
        resources.getInteger(R.integer.physics_base_unused_8);
        resources.getInteger(R.integer.physics_base_unused_d);
        this.shakeTime = resources.getInteger(R.integer.physics_base_shake_time);
        this.returnDelay = resources.getInteger(R.integer.physics_base_return_delay);
        this.bounceDelay = resources.getInteger(R.integer.physics_base_bounce_delay);
        this.shakeDuration = resources.getInteger(R.integer.physics_base_shake_duration);
        this.shakeAmount = resources.getFloat(R.dimen.physics_base_shake_amount);
        this.wobble = resources.getFloat(R.dimen.physics_base_wobble);
        // The tilt values come from string arrays and are parsed in scaleStringPair. Each of the
        // first two entries must parse as a float, or the constructor throws
        // NumberFormatException.
        this.tiltBase = this.scaleStringPair(resources.getStringArray(R.array.physics_base_tilt_base));
        this.tiltRange = this.scaleStringPair(resources.getStringArray(R.array.physics_base_tilt_range));
        this.tiltX = this.scaleStringPair(resources.getStringArray(R.array.physics_base_tilt_x));
        this.tiltY = this.scaleStringPair(resources.getStringArray(R.array.physics_base_tilt_y));
        this.tiltZ = this.scaleStringPair(resources.getStringArray(R.array.physics_base_tilt_z));
        this.icon = "\u26a1";
    }

    public float getWobble() {
        return wobble;
    }

    public float getMinSpeed() {
        return minSpeed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public float getShakeAmount() {
        return shakeAmount;
    }

    public float getTiltX() {
        return tiltX;
    }

    public float getTiltRange() {
        return tiltRange;
    }

    public float getTiltZ() {
        return tiltZ;
    }

    public float getTiltY() {
        return tiltY;
    }

    public float getTiltBase() {
        return tiltBase;
    }

    /**
     * Widens the first two entries to float and passes them, with scale, to Interpolators.lerp;
     * any entries after the second are ignored. Ints above 2^24 lose precision in the widening, so
     * 16777217 becomes 16777216.0f.
     */
    protected final float scaleIntPair(final int[] array) {
        return Interpolators.lerp(array[0], array[1], this.scale);
    }

    /**
     * Works like scaleIntPair but parses each entry first, so a null entry throws
     * NullPointerException and a non-numeric one throws NumberFormatException.
     */
    protected final float scaleStringPair(final String[] array) {
        return Interpolators.lerp(Float.parseFloat(array[0]), Float.parseFloat(array[1]), this.scale);
    }

    public long getFadeIn() {
        return fadeIn;
    }

    public long getPulseDuration() {
        return pulseDuration;
    }

    public long getPulseCount() {
        return pulseCount;
    }

    public long getFadeOut() {
        return fadeOut;
    }

    public long getHoldTime() {
        return holdTime;
    }

    public long getReturnTime() {
        return returnTime;
    }

    public long getReturnDelay() {
        return returnDelay;
    }

    public long getSpinDelay() {
        return spinDelay;
    }

    public long getSpinDuration() {
        return spinDuration;
    }

    public long getShakeDelay() {
        return shakeDelay;
    }

    public long getShakeTime() {
        return shakeTime;
    }

    public long getShakeDuration() {
        return shakeDuration;
    }

    public long getBounceDelay() {
        return bounceDelay;
    }

    public long getStiffness() {
        return stiffness;
    }

    public long getDelay() {
        return delay;
    }
}
