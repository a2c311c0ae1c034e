// Stand-in for the motion-spec base of the input-method library: values resolved from resources,
// an array reduced to one value by the intensity (0 takes the first entry, 1 the last).
package unnamed;

import android.content.res.Resources;

public abstract class MotionSpec {
    protected final boolean reduceMotion;
    protected final float intensity;

    protected MotionSpec(Resources resources, boolean reduceMotion, float intensity) {
        this.reduceMotion = reduceMotion;
        this.intensity = Math.max(0f, Math.min(1f, intensity));
    }

    protected final float valueFromInts(int[] values) {
        float[] floats = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            floats[i] = values[i];
        }
        return pick(floats);
    }

    protected final float valueFromStrings(String[] values) {
        float[] floats = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            floats[i] = Float.parseFloat(values[i].trim());
        }
        return pick(floats);
    }

    /** Interpolates linearly between the two entries around intensity. */
    private float pick(float[] values) {
        if (values.length == 0) {
            return 0f;
        }
        float at = intensity * (values.length - 1);
        int low = (int) Math.floor(at);
        int high = Math.min(low + 1, values.length - 1);
        return values[low] + (values[high] - values[low]) * (at - low);
    }

    public float getFocusScale() {
        return getMaxScale();
    }

    public float getEndAlpha() {
        return 1f;
    }

    public abstract float getMinScale();
    public abstract float getMaxScale();
    public abstract float getPeakScale();
    public abstract float getStartScale();
    public abstract float getPivotY();
    public abstract float getPivotX();
    public abstract float getDampingRatio();
    public abstract long getEnterDuration();
    public abstract long getExitDuration();
    public abstract long getHoldDuration();
    public abstract long getRevealDuration();
    public abstract long getFadeDuration();
    public abstract long getSettleDuration();
    public abstract long getDelay();
    public abstract long getStaggerDelay();
    public abstract long getRotateDuration();
    public abstract long getScaleDuration();
    public abstract long getBounceDuration();
    public abstract long getJitterDuration();
    public abstract long getSpinDuration();
    public abstract long getSlideDuration();
    public abstract long getBaseDuration();
}
