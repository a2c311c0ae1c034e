// Stand-in for the futures library's catching transform: a failure of the given type is replaced by
// the future that the fallback returns for it.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class cvu {
    private cvu() {}

    /**
     * Guava fails the output when the executor refuses the fallback task, but here that rejection
     * is thrown out of this listener instead.
     */
    public static ListeningFuture i(ListeningFuture input, Class type, cwy fallback, Executor executor) {
        SettableFuture output = new SettableFuture();
        input.addListener(() -> {
            try {
                output.c(input.get());
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (type.isInstance(cause)) {
                    executor.execute(() -> {
                        try {
                            output.e(fallback.a(cause));
                        } catch (Throwable t) {
                            output.d(t);
                        }
                    });
                    return;
                }
                output.d(cause);
            } catch (CancellationException e) {
                output.cancel(false);
            } catch (Throwable t) {
                output.d(t);
            }
        }, SameThreadExecutor.INSTANCE);
        return output;
    }
}
