package unnamed;

import android.app.Activity;

/** The screen and the colour its floating button takes. */
public final class FabTintAction {
  public final Activity activity;
  public final int color;

  public FabTintAction(Activity activity, int color) {
    this.activity = activity;
    this.color = color;
  }
}
