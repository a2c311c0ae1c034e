// Stand-in for the concurrency library's one-time completion signal.
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CompletionSignal {
  public final CountDownLatch latch = new CountDownLatch(1);

  public void signal() {
    latch.countDown();
  }
}
