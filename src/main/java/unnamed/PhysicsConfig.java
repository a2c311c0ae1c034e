package unnamed;

import android.content.res.Resources;

/**
 * Tuning values read once from resources at construction. Every field is final, so a new scale or
 * mode needs a new instance. Subclasses override most getters, but the public fields icon, offset,
 * startDelay and endDelay are never overridden and keep the values read here.
 */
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
    public final long offset;
    public final long startDelay;
    public final long endDelay;

    public PhysicsConfig(final Resources resources, final boolean alternativeMode, final float scale) {
        this.scale = scale;
        // Entries 0 and 1 of the array are blended by scale. The array needs at least two entries
        // or construction throws.
        this.minSpeed = this.scaleIntPair(resources.getIntArray(2130903053));
        // alternativeMode switches only maxSpeed, delay and spinDuration; every other value is
        // read the same way in both modes.
        this.maxSpeed = alternativeMode ? resources.getFloat(2131166643) : resources.getFloat(2131165309);
        this.delay = alternativeMode ? resources.getInteger(2131427508) : resources.getInteger(2131427352);
        // The cast truncates toward zero, so a blended 249.7 becomes 249.
        this.shakeDelay = (long) this.scaleIntPair(resources.getIntArray(2130903052));
        this.spinDuration = (long) (alternativeMode ? this.scaleIntPair(resources.getIntArray(2130903094)) : this.scaleIntPair(resources.getIntArray(2130903051)));
        this.fadeIn = resources.getInteger(2131427337);
        this.holdTime = resources.getInteger(2131427343);
        this.fadeOut = resources.getInteger(2131427342);
        this.stiffness = (long) this.scaleIntPair(resources.getIntArray(2130903059));
        this.spinDelay = (long) this.scaleIntPair(resources.getIntArray(2130903050));
        this.startDelay = resources.getInteger(2131427348);
        this.endDelay = resources.getInteger(2131427346);
        // A float resource cut to a whole number: 12.9 becomes 12.
        this.offset = (long) resources.getFloat(2131165310);
        this.pulseDuration = resources.getInteger(2131427339);
        this.pulseCount = resources.getInteger(2131427340);
        this.returnTime = resources.getInteger(2131427345);
        // Read but not kept
        resources.getInteger(2131427336);
        resources.getInteger(2131427341);
        this.shakeTime = resources.getInteger(2131427349);
        this.returnDelay = resources.getInteger(2131427347);
        this.bounceDelay = resources.getInteger(2131427351);
        this.shakeDuration = resources.getInteger(2131427350);
        this.shakeAmount = resources.getFloat(2131165311);
        this.wobble = resources.getFloat(2131165306);
        // Each string must parse as a float; otherwise Float.parseFloat throws
        // NumberFormatException and no config is built.
        this.tiltBase = this.scaleStringPair(resources.getStringArray(2130903058));
        this.tiltRange = this.scaleStringPair(resources.getStringArray(2130903055));
        this.tiltX = this.scaleStringPair(resources.getStringArray(2130903054));
        this.tiltY = this.scaleStringPair(resources.getStringArray(2130903057));
        this.tiltZ = this.scaleStringPair(resources.getStringArray(2130903056));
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
     * Only the first two entries are used; any further entries are ignored.
     */
    protected final float scaleIntPair(final int[] array) {
        return Interpolators.lerp(array[0], array[1], this.scale);
    }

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
