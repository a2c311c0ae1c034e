// Stand-in for the Kotlin runtime's result check.
package unnamed;

public final class ctw {
    private ctw() {}

    /** Throws the failure that a resumed coroutine was handed, if any. */
    public static void an(Object result) {
        if (result instanceof ResultFailure) {
            throw AsyncUtil.<RuntimeException>sneaky(((ResultFailure) result).exception);
        }
    }
}
