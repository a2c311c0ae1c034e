/*
 * Renders the service's default design on a fake surface, checks its colours and wallpaper type,
 * and checks that a surface made again shows the stored design rather than an unsaved edit.
 * dominant and count sample the same grid and are shared with the other tests.
 */
package com.google.android.apps.pixel.emojiwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ColorOption;
import unnamed.ColorOptionsCache;
import unnamed.EmojiCategory;
import unnamed.EmojiWallpaperEngine;
import unnamed.LiveWallpaperEngine;
import unnamed.NoneCategoryCache;

/** The emoji wallpaper service of the manifest draws the current design on a surface. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiWallpaperServiceTest {

  /** The most frequent colour of the frame, and how many pixels have the given colour. */
  static int dominant(Bitmap frame) {
    // Samples every fourth pixel in each direction; alpha is forced to opaque so colours differing
    // only in alpha count together; with equal counts the colour that reached that count first
    // wins, and an empty bitmap gives 0.
    Map<Integer, Integer> counts = new HashMap<>();
    int best = 0;
    int bestCount = 0;
    for (int y = 0; y < frame.getHeight(); y += 4) {
      for (int x = 0; x < frame.getWidth(); x += 4) {
        int c = frame.getPixel(x, y) | 0xFF000000;
        int n = counts.merge(c, 1, Integer::sum);
        if (n > bestCount) {
          best = c;
          bestCount = n;
        }
      }
    }
    return best;
  }

  static int count(Bitmap frame, int color) {
    int n = 0;
    for (int y = 0; y < frame.getHeight(); y += 4) {
      for (int x = 0; x < frame.getWidth(); x += 4) {
        // Same sampling grid as dominant, with alpha forced to opaque on both sides of the
        // comparison.
        if ((frame.getPixel(x, y) | 0xFF000000) == (color | 0xFF000000)) {
          n++;
        }
      }
    }
    return n;
  }

  @Test
  public void engineFromManifestDrawsDefaultDesign() throws Exception {
    WallpaperService service = Robolectric.setupService(EmojiWallpaperService.class);
    WallpaperSurface surface = new WallpaperSurface(540, 1200);
    WallpaperService.Engine engine = surface.attach(service.onCreateEngine());
    WallpaperSurface.run(1000);
    Bitmap frame = surface.frame();
    StartApp.save(frame, "EmojiWallpaperServiceTest-default");

    EmojiWallpaperEngine emoji = (EmojiWallpaperEngine) ((LiveWallpaperEngine) engine).renderer;
    int[] colors = ((ColorOption) ColorOptionsCache.getCache().getValue()).getColors();
    // Compared as hex strings so a failure shows both colours readably.
    assertEquals(Integer.toHexString(colors[1] | 0xFF000000), Integer.toHexString(dominant(frame)));
    assertTrue(count(frame, colors[0]) > 100);
    // The default design uses wallpaper type 1.
    assertEquals(1, emoji.scene.wallpaperType);

    // A surface made again while the engine lives shows the stored design, not an unsaved edit.
    NoneCategoryCache.getStore().setValue(new EmojiCategory(3, null, 0));
    engine.onSurfaceDestroyed(surface);
    engine.onSurfaceCreated(surface);
    engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, 540, 1200);
    WallpaperSurface.run(500);
    // The scene keeps type 1 after the new surface: it drew from the stored design.
    assertEquals(1, emoji.scene.wallpaperType);
    assertNotSame(frame, surface.frame()); // drawn on the new surface
    assertEquals(colors[1] | 0xFF000000, dominant(surface.frame()));
  }
}
