package unnamed;

public final class Interpolation {
    private Interpolation() {}

    /** Maps value linearly from [inMin, inMax] onto [outMin, outMax]. */
    public static float mapRange(float value, float inMin, float inMax, float outMin, float outMax) {
        if (inMax == inMin) {
            return outMin;
        }
        return outMin + (value - inMin) / (inMax - inMin) * (outMax - outMin);
    }
}
