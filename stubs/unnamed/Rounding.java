// Stand-in for Kotlin's Float.roundToInt and Double.roundToInt.
package unnamed;

public final class Rounding {
    private Rounding() {}

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("NaN has no nearest int");
        }
        return Math.round(value);
    }

    /** Rounds to the nearest int by way of a double (a long result cut to int). */
    public static int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("NaN has no nearest int");
        }
        return (int) Math.round(value);
    }
}
