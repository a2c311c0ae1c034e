// Stand-in for the core library's view insets helper: the view's window insets reach the listener as WindowInsetsCompat.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsSupport {
  private InsetsSupport() {}

  public static void setOnApplyWindowInsetsListener(View view, WindowInsetsListener listener) {
    view.setOnApplyWindowInsetsListener(listener == null ? null
        : (v, insets) -> {
          WindowInsetsCompat result = listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets));
          return result.insets != null ? result.insets : WindowInsets.CONSUMED;
        });
  }
}
