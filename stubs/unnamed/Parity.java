// Stand-in for the Kotlin standard library's modulo: the non-negative remainder of value by 2.
package unnamed;

public final class Parity {
    private Parity() {}

    public static int get(int value) {
        return Math.floorMod(value, 2);
    }
}
