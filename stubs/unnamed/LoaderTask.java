// Stand-in for the platform library's background task: its result is delivered, or its cancellation told, once.
package unnamed;

public abstract class LoaderTask {
  public volatile int state = 1;
  private volatile boolean cancelled;

  public boolean isCancelled() {
    return cancelled;
  }

  public void cancel() {
    cancelled = true;
  }

  public abstract void onResult(Object result);

  public abstract void onCancelled();
}
