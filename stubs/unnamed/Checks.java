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
}
