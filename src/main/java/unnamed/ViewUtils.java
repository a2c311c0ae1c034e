package unnamed;

public final class ViewUtils {
    public static final int[] EMPTY_INTS = new int[0];

    private ViewUtils() {}

    /** The prefix, then the text: concat("_option_name", "%s") gives "%s_option_name". */
    public static String concat(String text, String prefix) {
        return prefix + text;
    }

    public static String concat(Object value, String before, String after) {
        return before + value + after;
    }

    /** The name followed by the index: 3, "node" gives "node3". */
    public static String nameWithIndex(int index, String name) {
        return name + index;
    }

    /** A generation type must be set. */
    public static void checkEnumValue(int value) {
        if (value == 0) {
            throw null;
        }
    }

    public static String buildMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A view's visibility as a ViewStates state: gone, hidden or shown. */
    public static int getViewState(android.view.View view) {
        int visibility = view.getVisibility();
        return visibility == android.view.View.GONE ? ViewStates.GONE
                : visibility == android.view.View.INVISIBLE ? ViewStates.INVISIBLE : ViewStates.VISIBLE;
    }
}
