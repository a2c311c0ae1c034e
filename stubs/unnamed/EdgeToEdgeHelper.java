// Stand-in for the activity library's edge-to-edge helper: the window draws behind transparent system bars.
package unnamed;

import android.graphics.Color;
import android.view.Window;

public final class EdgeToEdgeHelper {
  private EdgeToEdgeHelper() {}

  public static void enableEdgeToEdge(Window window) {
    window.setDecorFitsSystemWindows(false);
    window.setStatusBarColor(Color.TRANSPARENT);
    window.setNavigationBarColor(Color.TRANSPARENT);
  }
}
