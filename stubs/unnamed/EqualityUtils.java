// Stand-in: the Kotlin runtime's equality helper under another name; hands on to EqualityUtil.
package unnamed;

public final class EqualityUtils {
    private EqualityUtils() {}

    public static boolean equal(Object a, Object b) {
        return EqualityUtil.areEqual(a, b);
    }
}
