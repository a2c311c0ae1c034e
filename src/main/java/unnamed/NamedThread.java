/*
 * Thread that wraps its runnable in the factory's start and end callbacks and sets its priority
 * from inside itself, since setThreadPriority(int) applies to the calling thread.
 */
package unnamed;

final class NamedThread extends Thread {
  final ImeThreadFactory factory;

  public NamedThread(ImeThreadFactory imeThreadFactory, Runnable runnable, String name) {
    super(runnable, name);
    this.factory = imeThreadFactory;
  }

  @Override
  public final void run() {
    ImeThreadFactory factory = this.factory;
    factory.callbacks.onThreadStart();
    android.os.Process.setThreadPriority(factory.priority);
    try {
      super.run();
    } finally {
      factory.callbacks.onThreadEnd();
    }
  }
}
