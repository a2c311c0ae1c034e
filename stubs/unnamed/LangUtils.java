// Stand-in for the Kotlin runtime's string and equality helpers.
package unnamed;

public final class LangUtils {
    private LangUtils() {}

    public static String concat(int value, String text) {
        return value + text;
    }

    public static boolean areEqual(Object a, Object b) {
        return EqualityUtil.areEqual(a, b);
    }
}
