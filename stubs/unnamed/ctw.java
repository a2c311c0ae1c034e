// Stand-in for the Kotlin runtime's result check and the futures library's blocking get (waits, then unwraps the failure).
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ctw {
    private ctw() {}

    /** Throws the failure that a resumed coroutine was handed, if any. */
    public static void an(Object result) {
        if (result instanceof dnh) {
            throw AsyncUtil.<RuntimeException>sneaky(((dnh) result).a);
        }
    }

    /** Waits for the future's value without giving up on interrupts; its failure is thrown as ExecutionException. */
    public static Object f(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
