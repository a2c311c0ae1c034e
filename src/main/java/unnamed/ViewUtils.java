package unnamed;

public final class ViewUtils {
    private ViewUtils() {}

    public static String buildMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
