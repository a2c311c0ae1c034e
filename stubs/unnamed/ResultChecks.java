// Stand-in for the Kotlin runtime's result check.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {}

    /** Throws the failure that a resumed coroutine was handed, if any. */
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            throw AsyncUtil.<RuntimeException>sneaky(((ResultFailure) result).exception);
        }
    }
}
