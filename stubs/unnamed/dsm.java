// Stand-in for the coroutine library's scope builder; this host has no coroutine runtime, so the block stays suspended.
package unnamed;

public final class dsm {
    private dsm() {}

    /** Suspends the caller until the block finishes: without a coroutine runtime it never resumes. */
    public static Object g(Object block, Continuation continuation) {
        return CoroutineMarker.COROUTINE_SUSPENDED;
    }
}
