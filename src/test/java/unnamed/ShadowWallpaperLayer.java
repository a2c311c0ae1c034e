package unnamed;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceControl;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowSurfaceControl;
import org.robolectric.util.ReflectionHelpers;

/**
 * The layers of the wallpaper's surface: keeps the position, scale and crop last set on each (the
 * host has no compositor to apply them).
 */
@Implements(SurfaceControl.class)
public class ShadowWallpaperLayer extends ShadowSurfaceControl {
  /** Per layer: x, scale, crop width, crop height. */
  private static final Map<Long, float[]> layers = new ConcurrentHashMap<>();

  @Implementation
  protected static void nativeSetPosition(long transaction, long layer, float x, float y) {
    of(layer)[0] = x;
  }

  @Implementation
  protected static void nativeSetScale(long transaction, long layer, float x, float y) {
    of(layer)[1] = x;
  }

  @Implementation
  protected static void nativeSetWindowCrop(long transaction, long layer, int l, int t, int r, int b) {
    of(layer)[2] = r - l;
    of(layer)[3] = b - t;
  }

  private static float[] of(long layer) {
    return layers.computeIfAbsent(layer, key -> new float[] {0f, 1f, 0f, 0f});
  }

  @Resetter
  public static void reset() {
    ShadowSurfaceControl.reset();
    layers.clear();
  }

  /**
   * Where the engine's picture lies across the screen: its left and right edges, its scale and
   * the part of the surface shown, e.g. "-16..336 x1.10 of 320x470".
   */
  static String shown(WallpaperService.Engine engine) {
    SurfaceControl layer = ReflectionHelpers.getField(engine, "mBbqSurfaceControl");
    float[] at = of(ReflectionHelpers.<Long>getField(layer, "mNativeObject"));
    return String.format(java.util.Locale.ROOT, "%d..%d x%.2f of %dx%d", Math.round(at[0]),
        Math.round(at[0] + at[1] * at[2]), at[1], (int) at[2], (int) at[3]);
  }
}
