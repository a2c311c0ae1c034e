// Stand-in for the activity library's OnBackPressedCallback: one handler of the Back key, on or off.
package unnamed;

public abstract class kw {
  boolean enabled;

  public kw(boolean enabled) {
    this.enabled = enabled;
  }

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  /** Handles the Back key. */
  public abstract void b();
}
