// Stand-in for the argument precondition helper.
package unnamed;

public final class processInfo {
    private processInfo() {
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
