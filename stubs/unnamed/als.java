// Stand-in for the host client library's precondition helper.
package unnamed;

public final class als {
    private als() {}

    public static <T> T i(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
