// Stand-in for the emoji compatibility library's init callback: told when the emoji data is loaded.
package unnamed;

public class InitCallback {
  public boolean initialized;

  public void onInitialized() {
    initialized = true;
  }
}
