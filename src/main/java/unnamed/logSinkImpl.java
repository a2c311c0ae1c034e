package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.R;

import android.content.res.Resources;

/** Small lookups: the tab icons and the colours named by a colour option. */
public final class logSinkImpl {
  private static final int[] TAB_ICONS = {R.drawable.ic_tab_emoji, R.drawable.ic_tab_pattern, R.drawable.ic_tab_color};

  private logSinkImpl() {}

  /** The icon of the tab at a position: emojis, patterns, colours. */
  public static int forPosition(int position) {
    return TAB_ICONS[position];
  }

  /** The colour resource of the given name in the package. */
  public static int resolveColor(String name, String packageName, Resources resources) {
    return resources.getColor(resources.getIdentifier(name, "color", packageName), null);
  }
}
