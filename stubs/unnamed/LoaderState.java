// Stand-in for the emoji compatibility library's loader state: its settings, under a lock.
package unnamed;

public final class LoaderState {
  public final Object lock = new Object();
  public LoadConfig config;
}
