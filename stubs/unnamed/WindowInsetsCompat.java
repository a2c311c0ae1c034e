// Stand-in for the core library's WindowInsetsCompat: the platform WindowInsets, or none (CONSUMED).
package unnamed;

import android.view.WindowInsets;
import java.util.Objects;

public final class WindowInsetsCompat {
  public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(null);
  public final WindowInsets insets;

  public WindowInsetsCompat(WindowInsets insets) {
    this.insets = insets;
  }

  /** The insets of the given type mask (the platform's WindowInsets.Type bits). */
  public Insets getInsets(int typeMask) {
    if (insets == null) {
      return Insets.NONE;
    }
    android.graphics.Insets value = insets.getInsets(typeMask);
    return new Insets(value.left, value.top, value.right, value.bottom);
  }

  public int getSystemWindowInsetTop() {
    return getInsets(WindowInsets.Type.systemBars()).top;
  }

  public boolean isConsumed() {
    return insets == null || insets.isConsumed();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof WindowInsetsCompat && Objects.equals(insets, ((WindowInsetsCompat) other).insets);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(insets);
  }
}
