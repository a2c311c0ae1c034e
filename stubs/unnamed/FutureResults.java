// Stand-in for the futures library's blocking read of a future's value.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureResults {
  private FutureResults() {}

  /** Waits for the value, without giving up on an interrupt; a failure comes as ExecutionException. */
  public static Object awaitResult(Future future) throws ExecutionException {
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
