// Stand-in for the core library's list of window inset types.
package unnamed;

import android.view.WindowInsets;

public final class InsetsDefaults {
  public static final int[] values = {
    WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(), WindowInsets.Type.captionBar(),
    WindowInsets.Type.ime(), WindowInsets.Type.systemGestures(), WindowInsets.Type.mandatorySystemGestures(),
    WindowInsets.Type.tappableElement(), WindowInsets.Type.displayCutout(),
  };
}
