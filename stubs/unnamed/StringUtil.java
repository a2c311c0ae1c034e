// Stand-in for the Kotlin standard library's string contains and replace.
package unnamed;

public final class StringUtil {
    private StringUtil() {}

    public static boolean containsText(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }

    public static String replaceText(String text, String a, String b) {
        return text.replace(a, b);
    }
}
