/*
 * Holds global theme color state in static fields: a lazily created selected-option store seeded
 * with a fallback option, and a list of color maps built once from a ColorOptionsProvider and then
 * reused.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Provides the access of the global shared state of theme colors.
 */
public final class ThemeColors {

  // Initial value of the selected state.
  private static final ColorOption fallbackOption = new ColorOption("", null,
      new int[]{-7359337, -4334645});

  public static final ColorOption defaultOption = new ColorOption("", null, new int[]{0, 0});

  public static boolean disabled = false;
  public static PreferenceStore selectedState;
  public static List colorMaps;

  public static synchronized PreferenceStore getSelectedState() {
    if (selectedState == null) {
      selectedState = new PreferenceStore(fallbackOption);
    }
    return selectedState;
  }

  public static Integer lookupSelectedColor(Context context) {
    Integer value = null;
    // Reads the field directly, so getSelectedState must have created the store first; when
    // disabled or with no selected value, the method returns null.
    if (!disabled && selectedState.getValue() != null) {
      if (colorMaps == null) {
        colorMaps = new ColorOptionsProvider(context).getMaps();
      }
      value = (Integer) ((Map) colorMaps.get(1)).get(selectedState.getValue());
    }
    return value;
  }
}
