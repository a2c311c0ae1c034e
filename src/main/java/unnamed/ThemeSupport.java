/*
 * Sets a floating action button's background tint to one colour for every state.
 */
package unnamed;

import android.content.res.ColorStateList;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Tints the screen's floating button. */
public final class ThemeSupport {
  private ThemeSupport() {}

  public static void applyFabTint(FloatingActionButton button, int color) {
    button.setBackgroundTintList(ColorStateList.valueOf(color));
  }
}
