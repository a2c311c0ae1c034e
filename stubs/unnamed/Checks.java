// Stand-in for the services library's check that a status is present.
package unnamed;

public final class Checks {
    private Checks() {}

    public static void check(Status status) {
        if (status == null) {
            throw new NullPointerException("status");
        }
    }
}
