// Stand-in for the Kotlin standard library's string and math helpers under their short name.
package unnamed;

public final class dqp {
    private dqp() {}

    /** Rounds to the nearest int. */
    public static int c(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("NaN has no nearest int");
        }
        return (int) Math.round(value);
    }

    /** Whether text contains part. */
    public static boolean g(String text, String part) {
        return StringUtil.containsText(text, part);
    }

    /** Replaces each occurrence of a in text with b. */
    public static String i(String text, String a, String b) {
        return StringUtil.replaceText(text, a, b);
    }
}
