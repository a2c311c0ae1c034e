// Stand-in for a library latch that is signalled once a task has run.
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CompletionSignal {
    private final CountDownLatch latch = new CountDownLatch(1);

    public final void signal() {
        latch.countDown();
    }

    public final void await() throws InterruptedException {
        latch.await();
    }
}
