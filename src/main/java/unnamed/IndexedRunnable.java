package unnamed;

import android.view.View;

/**
 * The actions taken where no redesigned theme is present: 17 clears an option's selection mark,
 * 18 keeps the tab row's place (the older panel's footer row) but hides it while the emoji picker
 * is open.
 */
public final class IndexedRunnable implements Runnable {
  private final Object target;
  private final int kind;

  public IndexedRunnable(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public final void run() {
    if (kind == 17) {
      ((OptionViewHolder) target).container.setForeground(null);
    } else if (target instanceof PanelTransition) {
      ((PanelTransition) target).footerView.setVisibility(View.INVISIBLE);
    } else {
      ((PanelAnimator) target).thirdView.setVisibility(View.INVISIBLE);
    }
  }
}
