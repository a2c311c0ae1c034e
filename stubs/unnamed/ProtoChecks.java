// Stand-in for the message library's null check.
package unnamed;

public final class ProtoChecks {
    private ProtoChecks() {}

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
