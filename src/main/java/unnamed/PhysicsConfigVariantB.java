package unnamed;

import android.content.res.Resources;

/**
 * Reads its own resource set and overrides every getter except getWobble and getShakeAmount, which
 * fall through to the base values. The super constructor still reads the whole base set first, so
 * those resources are required here too.
 */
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
        super(resources, alternativeMode, scale);
        this.minSpeed3 = this.scaleIntPair(resources.getIntArray(2130903084));
        // The alternative-mode resources are the ones shared with the base and every other
        // variant, so in that mode these three values do not differ by variant.
        this.maxSpeed3 = alternativeMode ? resources.getFloat(2131166643) : resources.getFloat(2131166382);
        this.delay3 = alternativeMode ? resources.getInteger(2131427508) : resources.getInteger(2131427480);
        this.shakeDelay3 = (long) this.scaleIntPair(resources.getIntArray(2130903083));
        this.spinDuration3 = (long) (alternativeMode ? this.scaleIntPair(resources.getIntArray(2130903094)) : this.scaleIntPair(resources.getIntArray(2130903082)));
        // Fade-in, hold and fade-out copy delay, shakeDelay and spinDuration instead of having
        // resources of their own. Keep these lines after the three values they copy.
        this.fadeIn3 = this.delay3;
        this.holdTime3 = this.shakeDelay3;
        this.fadeOut3 = this.spinDuration3;
        // The blended value is truncated toward zero: 80.6 becomes 80.
        this.stiffness3 = (long) this.scaleIntPair(resources.getIntArray(2130903090));
        this.spinDelay3 = (long) this.scaleIntPair(resources.getIntArray(2130903081));
        this.pulseDuration3 = resources.getInteger(2131427469);
        this.pulseCount3 = resources.getInteger(2131427470);
        this.returnTime3 = resources.getInteger(2131427473);
        // Read but not kept
        resources.getInteger(2131427467);
        resources.getInteger(2131427471);
        this.shakeTime3 = resources.getInteger(2131427477);
        this.returnDelay3 = resources.getInteger(2131427475);
        this.bounceDelay3 = resources.getInteger(2131427479);
        this.shakeDuration3 = resources.getInteger(2131427478);
        // A string that does not parse as a float makes construction throw NumberFormatException.
        this.tiltBase3 = this.scaleStringPair(resources.getStringArray(2130903089));
        this.tiltRange3 = this.scaleStringPair(resources.getStringArray(2130903086));
        this.tiltX3 = this.scaleStringPair(resources.getStringArray(2130903085));
        this.tiltY3 = this.scaleStringPair(resources.getStringArray(2130903088));
        this.tiltZ3 = this.scaleStringPair(resources.getStringArray(2130903087));
    }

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

    @Override
    public final long getFadeOut() {
        return this.fadeOut3;
    }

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

    @Override
    public final long getDelay() {
        return this.delay3;
    }
}
