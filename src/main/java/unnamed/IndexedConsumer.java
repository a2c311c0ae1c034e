package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * The older panel's action where a redesigned theme is present: kind 1 takes the footer row out of
 * the layout while the emoji picker is open (PanelTransition.collapse).
 */
public final class IndexedConsumer implements Consumer {
  private final Object target;
  private final int kind;

  public IndexedConsumer(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) {
    ((PanelTransition) target).footerView.setVisibility(View.GONE);
  }
}
