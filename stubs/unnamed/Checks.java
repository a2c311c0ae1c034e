// Stand-in for the precondition helper: the value must be present.
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static Object check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Throws a NullPointerException with the message when the reference is null. */
    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
