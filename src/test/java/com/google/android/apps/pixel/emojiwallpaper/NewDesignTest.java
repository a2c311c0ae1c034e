/*
 * Plays the picker opening its New tile: the setup reads the categorized wallpaper rows from
 * EmojiWallpaperInfoProvider, expects asset_id_create first, updates that row's config preview URI
 * and only then attaches a preview engine at 256 x 512 for 2 s. The tests check the colour option
 * a new design starts with, and that the share screen's save writes one file whose picture and
 * metadata match the preview. closePreview destroys the engine so the shared design state does not
 * reach it in later tests.
 */
package com.google.android.apps.pixel.emojiwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.ViewGroup;
import com.google.android.apps.pixel.emojiwallpaper.configuration.EmojiWallpaperInfoProvider;
import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;
import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ColorOption;
import unnamed.ColorOptionsCache;
import unnamed.EmojiWallpaperEngine;
import unnamed.LiveWallpaperEngine;
import unnamed.WallpaperUtil;

/** The picker's New tile: its preview engine starts a new design, and the screen's save exports it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewDesignTest {
  private WallpaperSurface surface;
  private WallpaperService.Engine engine;
  private EmojiWallpaperEngine emoji;

  /** The picker opens the New tile: config_preview on its preview URI, then the preview engine. */
  @Before
  public void openNewTile() throws Exception {
    Robolectric.buildContentProvider(EmojiWallpaperInfoProvider.class).create();
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    String preview;
    try (Cursor rows = resolver.query(Uri.parse(
        "content://com.google.android.apps.emojiwallpaper.config/categorizedwallpapers"), null, null, null, null)) {
      rows.moveToFirst();
      assertEquals("asset_id_create", rows.getString(rows.getColumnIndexOrThrow("asset_id")));
      preview = rows.getString(rows.getColumnIndexOrThrow("wallpaper_config_preview_uri"));
    }
    // The update on the preview URI must report one row, and it has to come before the engine
    // starts.
    assertEquals(1, resolver.update(Uri.parse(preview), null, null, null));
    WallpaperService service = Robolectric.setupService(EmojiWallpaperService.class);
    surface = new WallpaperSurface(256, 512);
    engine = surface.attach(EmojiWallpaperAnimationTest.asPreview(service.onCreateEngine()));
    emoji = (EmojiWallpaperEngine) ((LiveWallpaperEngine) engine).renderer;
    // Two seconds let the start's animations end before frames are read.
    WallpaperSurface.run(2000);
  }

  /** The picker closes the preview, so the shared design state no longer reaches its engine. */
  @After
  public void closePreview() {
    engine.onSurfaceDestroyed(surface);
    engine.onDestroy();
  }

  private static int[] colors() {
    return ((ColorOption) ColorOptionsCache.getCache().getValue()).getColors();
  }

  @Test
  public void newDesignStartsOnTheTenthColourOption() throws Exception {
    // A new design starts on the colour option named Lagoon, and its background colour fills most
    // of the frame.
    assertEquals("Lagoon", ((ColorOption) ColorOptionsCache.getCache().getValue()).name);
    assertEquals(colors()[1], EmojiWallpaperServiceTest.dominant(surface.frame()));
    StartApp.save(surface.frame(), "NewDesign-preview");
  }

  @Test
  public void saveButtonWritesTheDesignThePreviewDrew() throws Exception {
    EmojiShareSheetActivity screen = Robolectric.buildActivity(EmojiShareSheetActivity.class).setup().get();
    WallpaperSurface.run(500);
    ViewGroup pages = screen.findViewById(R.id.sheet_pager);
    ((ViewGroup) pages.getChildAt(1).findViewById(R.id.pattern_list)).getChildAt(2).performClick();
    WallpaperSurface.run(2000);
    Bitmap preview = surface.frame();
    screen.findViewById(R.id.share).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The main looper posts the export, and the engine handler's looper runs it, so both must go
    // idle before the file exists.
    shadowOf(emoji.handler.getLooper()).idle(); // the export thread writes the file

    File[] files = WallpaperUtil.getWallpaperDir(screen).listFiles();
    // Exactly one file: the save wrote a single picture into an empty wallpaper folder.
    assertEquals(1, files.length);
    WallpaperMetadata saved = WallpaperUtil.readMetadata(files[0].getPath());
    assertEquals(2, saved.getPattern());
    assertEquals(colors()[0], saved.getEmojiColor());
    assertEquals(colors()[1], saved.getBackgroundColor());
    // Height 512 and width 256 below both match the preview surface.
    assertEquals(512, saved.getCanvasHeight());
    Bitmap picture = BitmapFactory.decodeFile(files[0].getPath());
    StartApp.save(picture, "NewDesign-saved");
    assertEquals(256, picture.getWidth());
    assertTrue(EmojiWallpaperServiceTest.count(preview, colors()[0]) > 1000); // emojis shown
    int same = 0;
    for (int y = 0; y < 512; y += 4) {
      for (int x = 0; x < 256; x += 4) {
        int a = preview.getPixel(x, y);
        int b = picture.getPixel(x, y);
        // A sample counts as the same when its red, green and blue differences add up to under 24.
        same += Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
            + Math.abs(Color.blue(a) - Color.blue(b)) < 24 ? 1 : 0;
      }
    }
    // The grid has 64 * 128 = 8192 samples, and 95% of it is 7782 in integer division, so more
    // than 7782 must match.
    assertTrue(same > 64 * 128 * 95 / 100); // the preview's picture, give or take the JPEG's rounding
  }
}
