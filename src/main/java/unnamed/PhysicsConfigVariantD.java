package unnamed;

import android.content.res.Resources;

/**
 * Uses its own resources and overrides every getter except getWobble and getShakeAmount, which
 * return the base values. Because the super constructor runs first and reads the base set, those
 * resources must also be present.
 */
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
        super(resources, alternativeMode, scale);
        this.minSpeed5 = this.scaleIntPair(resources.getIntArray(2130903108));
        // Alternative mode reads the same resources as the base and the other variants, so these
        // values then do not depend on the variant.
        this.maxSpeed5 = alternativeMode ? resources.getFloat(2131166643) : resources.getFloat(2131166709);
        this.delay5 = alternativeMode ? resources.getInteger(2131427508) : resources.getInteger(2131427537);
        this.shakeDelay5 = (long) this.scaleIntPair(resources.getIntArray(2130903107));
        this.spinDuration5 = (long) (alternativeMode ? this.scaleIntPair(resources.getIntArray(2130903094)) : this.scaleIntPair(resources.getIntArray(2130903106)));
        // Fade-in, hold and fade-out repeat delay, shakeDelay and spinDuration rather than reading
        // their own resources. They depend on those fields being assigned first.
        this.fadeIn5 = this.delay5;
        this.holdTime5 = this.shakeDelay5;
        this.fadeOut5 = this.spinDuration5;
        // The cast drops the fraction: 80.6 becomes 80.
        this.stiffness5 = (long) this.scaleIntPair(resources.getIntArray(2130903114));
        this.spinDelay5 = (long) this.scaleIntPair(resources.getIntArray(2130903105));
        this.pulseDuration5 = resources.getInteger(2131427526);
        this.pulseCount5 = resources.getInteger(2131427527);
        this.returnTime5 = resources.getInteger(2131427530);
        // Read but not kept
        resources.getInteger(2131427524);
        resources.getInteger(2131427528);
        this.shakeTime5 = resources.getInteger(2131427534);
        this.returnDelay5 = resources.getInteger(2131427532);
        this.bounceDelay5 = resources.getInteger(2131427536);
        this.shakeDuration5 = resources.getInteger(2131427535);
        // A string that is not a valid float makes this throw NumberFormatException.
        this.tiltBase5 = this.scaleStringPair(resources.getStringArray(2130903113));
        this.tiltRange5 = this.scaleStringPair(resources.getStringArray(2130903110));
        this.tiltX5 = this.scaleStringPair(resources.getStringArray(2130903109));
        this.tiltY5 = this.scaleStringPair(resources.getStringArray(2130903112));
        this.tiltZ5 = this.scaleStringPair(resources.getStringArray(2130903111));
    }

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

    @Override
    public final long getFadeOut() {
        return this.fadeOut5;
    }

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

    @Override
    public final long getDelay() {
        return this.delay5;
    }
}
