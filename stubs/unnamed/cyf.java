// Stand-in for the futures library's transform: h applies a function to a future's value on an executor.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class cyf {
    private cyf() {}

    public static ChainableFuture h(ListeningFuture input, cjh function, Executor executor) {
        // Unlike Guava's transform, cancelling this output never cancels input here.
        ChainableFuture output = new ChainableFuture() {};
        input.addListener(() -> {
            try {
                Object value = input.get();
                executor.execute(() -> {
                    try {
                        output.c(function.a(value));
                    } catch (Throwable t) {
                        output.d(t);
                    }
                });
            } catch (ExecutionException e) {
                output.d(e.getCause());
            } catch (CancellationException e) {
                output.cancel(false);
            } catch (Throwable t) {
                output.d(t);
            }
        }, SameThreadExecutor.INSTANCE);
        return output;
    }
}
