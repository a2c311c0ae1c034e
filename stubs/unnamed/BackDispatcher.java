// Stand-in for the activity library's OnBackPressedDispatcher: hands Back to the last added callback that is on.
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class BackDispatcher {
  private final ArrayDeque<kw> callbacks = new ArrayDeque<>();
  private final Runnable fallback;

  public BackDispatcher(Runnable fallback) {
    this.fallback = fallback;
  }

  /** Adds a callback; it is dropped when the owner is destroyed. */
  public void addCallback(y owner, kw callback) {
    callbacks.addFirst(callback);
    owner.onDestroyActions.add(() -> callbacks.remove(callback));
  }

  public void onBackPressed() {
    for (Iterator<kw> it = callbacks.iterator(); it.hasNext(); ) {
      kw callback = it.next();
      if (callback.isEnabled()) {
        callback.b();
        return;
      }
    }
    fallback.run();
  }
}
