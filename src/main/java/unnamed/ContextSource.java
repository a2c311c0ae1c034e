/*
 * Wraps a view so that its context is read on each get call, not when the wrapper is built.
 */
package unnamed;

import android.view.View;
import java.util.function.Supplier;

/** Supplies a view's context. */
public final class ContextSource implements Supplier {
  public final Object target;

  public ContextSource(View target, int unused) {
    this.target = target;
  }

  @Override
  public final Object get() {
    return ((View) target).getContext();
  }
}
