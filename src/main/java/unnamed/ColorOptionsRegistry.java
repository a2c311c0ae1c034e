package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Acts as the registry of the selected color option.
 */
public final class ColorOptionsRegistry {

  /**
   * Placeholder ColorOption without colors.
   */
  public static final ColorOption defaultOption = new ColorOption("",
      null, new int[]{0, 0});
  /**
   * Fallback color option used as the initial selection.
   */
  private static final ColorOption FALLBACK_OPTION =
      new ColorOption("", null,
          new int[]{
              /* foreground= */ -7359337,
              /* background= */ -4334645});

  /**
   * Stays null until getSelectedOption runs. getForegroundColor and getBackgroundColor read it
   * directly, so that call must come first.
   */
  static ObservableValue selectedOption;
  public static boolean disabled;
  static List cachedColorMaps;

  /**
   * Returns the observable selected color option, creating it with the fallback color option on
   * first use so that other components could observe the value.
   *
   * @return observable object containing the selected ColorOption instance.
   */
  public static synchronized ObservableValue getSelectedOption() {
    if (selectedOption == null) {
      selectedOption = new ObservableValue(FALLBACK_OPTION);
    }
    return selectedOption;
  }

  public static Integer getForegroundColor(Context base) {
    if (disabled || selectedOption.getValue() == null) {
      return null;
    }
    if (cachedColorMaps == null) {
      // Built once from the first Context passed in. Index 0 maps each option to its foreground
      // accent and index 1 to its background accent.
      cachedColorMaps = new ColorOptionsProvider(base).getMaps();
    }
    // Returns null when the selected option is not a key. Keys match by their first two colors
    // only.
    return (Integer) ((Map) cachedColorMaps.get(0)).get(selectedOption.getValue());
  }

  public static Integer getBackgroundColor(Context base) {
    if (disabled || selectedOption.getValue() == null) {
      return null;
    }
    if (cachedColorMaps == null) {
      cachedColorMaps = new ColorOptionsProvider(base).getMaps();
    }
    Object v = selectedOption.getValue();
    return (Integer) ((Map) cachedColorMaps.get(1)).get(v);
  }
}
