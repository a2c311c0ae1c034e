package unnamed;

import android.content.res.Resources;

/**
 * Unlike variants A, B, D and E, this one also overrides getWobble and getShakeAmount, so no
 * getter returns a base value. The super constructor still reads the full base resource set first,
 * so those resources must exist as well.
 */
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
        super(resources, alternativeMode, scale);
        // These shadow the wobble and shake amount read by the base constructor; only the
        // overridden getters expose them.
        this.shakeAmount2 = resources.getFloat(2131166647);
        this.wobble2 = resources.getFloat(2131166644);
        this.minSpeed4 = this.scaleIntPair(resources.getIntArray(2130903098));
        // In alternative mode these resources are shared with the base and all other variants, so
        // maxSpeed, delay and spinDuration are then the same everywhere.
        this.maxSpeed4 = alternativeMode ? resources.getFloat(2131166643) : resources.getFloat(2131166645);
        this.delay4 = alternativeMode ? resources.getInteger(2131427508) : resources.getInteger(2131427522);
        this.shakeDelay4 = (long) this.scaleIntPair(resources.getIntArray(2130903097));
        this.spinDuration4 = (long) (alternativeMode ? this.scaleIntPair(resources.getIntArray(2130903094)) : this.scaleIntPair(resources.getIntArray(2130903096)));
        // Fade-in, hold and fade-out are copies of delay, shakeDelay and spinDuration, not
        // separate resources. They must follow those three assignments.
        this.fadeIn4 = this.delay4;
        this.holdTime4 = this.shakeDelay4;
        this.fadeOut4 = this.spinDuration4;
        // Truncated after blending: 80.6 becomes 80.
        this.stiffness4 = (long) this.scaleIntPair(resources.getIntArray(2130903104));
        this.spinDelay4 = (long) this.scaleIntPair(resources.getIntArray(2130903095));
        this.pulseDuration4 = resources.getInteger(2131427511);
        this.pulseCount4 = resources.getInteger(2131427512);
        this.returnTime4 = resources.getInteger(2131427515);
        // Read but not kept
        resources.getInteger(2131427509);
        resources.getInteger(2131427513);
        this.shakeTime4 = resources.getInteger(2131427519);
        this.returnDelay4 = resources.getInteger(2131427517);
        this.bounceDelay4 = resources.getInteger(2131427521);
        this.shakeDuration4 = resources.getInteger(2131427520);
        // Each string must parse as a float, or NumberFormatException stops construction.
        this.tiltBase4 = this.scaleStringPair(resources.getStringArray(2130903103));
        this.tiltRange4 = this.scaleStringPair(resources.getStringArray(2130903100));
        this.tiltX4 = this.scaleStringPair(resources.getStringArray(2130903099));
        this.tiltY4 = this.scaleStringPair(resources.getStringArray(2130903102));
        this.tiltZ4 = this.scaleStringPair(resources.getStringArray(2130903101));
    }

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

    @Override
    public final long getFadeOut() {
        return this.fadeOut4;
    }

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

    @Override
    public final long getDelay() {
        return this.delay4;
    }
}
