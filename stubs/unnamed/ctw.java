// Stand-in for the futures library's blocking get (Futures.getUninterruptibly): waits for the future and unwraps its failure.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ctw {
    private ctw() {}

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
