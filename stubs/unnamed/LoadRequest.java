// Stand-in for the emoji compatibility library's load request: its loader, state and callbacks.
package unnamed;

public class LoadRequest {
  public final Object loader;
  public final Object loaderState = new LoaderState();
  public boolean started;
  public boolean loaded;
  public CallbackList listeners;

  public LoadRequest(Object loader) {
    this.loader = loader;
  }
}
