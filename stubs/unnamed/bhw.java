// Stand-in for the tasks library's completion source: b is the task it completes.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class bhw {
    public final CompletableFuture b = new CompletableFuture();

    public bhw(byte[] unused) {}
}
