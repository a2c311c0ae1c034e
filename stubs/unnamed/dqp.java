// Stand-in for Kotlin's math helpers (roundToInt), under its shortened name.
package unnamed;

public final class dqp {
    private dqp() {}

    public static int c(float value) {
        return Rounding.roundToInt(value);
    }
}
