// Stand-in for the Kotlin runtime's result check and the futures library's blocking read.
package unnamed;

public final class ctw {
    private ctw() {}

    /** Throws the failure that a resumed coroutine was handed, if any. */
    public static void an(Object result) {
        if (result instanceof dnh) {
            throw AsyncUtil.<RuntimeException>sneaky(((dnh) result).a);
        }
    }

    /** Waits for the future's value; its failure is thrown undeclared as ExecutionException. */
    public static Object f(java.util.concurrent.Future future) {
        return AsyncUtil.awaitDone(future);
    }
}
