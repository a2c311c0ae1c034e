// Stand-in for the Kotlin runtime's unsigned conversion: an int read as an unsigned number.
package unnamed;

public final class MathUtilsKt {
    private MathUtilsKt() {}

    public static double toUnsignedDouble(int value) {
        return (double) Integer.toUnsignedLong(value);
    }
}
