/*
 * Drives the wallpaper configuration provider through the application's ContentResolver by
 * querying, updating, deleting and opening URIs built on one base URI. Designs are exported into
 * the wallpaper folder with set modification times, so the listing order can be checked. The
 * column helper reads one named column from every row of a query, and assertJpeg checks that a
 * stream begins with the JPEG start marker. Saving, current wallpapers, the animation toggle,
 * previews and deletes are each checked against what they leave in the folder and in later
 * queries.
 */
package com.google.android.apps.pixel.emojiwallpaper.configuration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AnimationPreferenceHolder;
import unnamed.EmojiEffectValuePair;
import unnamed.OptionsStoreHolder;
import unnamed.WallpaperMetadataBuilder;
import unnamed.WallpaperUtil;

/** Plays the system's wallpaper picker against the provider, on saved designs in the files folder. */
@RunWith(RobolectricTestRunner.class)
public class EmojiWallpaperInfoProviderTest {
  /**
   * Base URI of the provider. Each request appends a path or query parameter to it.
   */
  private static final String A = "content://com.google.android.apps.emojiwallpaper.config";
  private Context context;
  private ContentResolver resolver;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    // The options store is set up first. Then the provider is built and created, which registers
    // it with the resolver for its authority.
    OptionsStoreHolder.createInstance(context, true);
    Robolectric.buildContentProvider(EmojiWallpaperInfoProvider.class).create();
    resolver = context.getContentResolver();
  }

  private File save(String id, int pattern, long modified) {
    WallpaperMetadataBuilder builder = WallpaperMetadata.defaultBuilder();
    builder.setPattern(pattern);
    builder.setCanvasWidth(120);
    builder.setCanvasHeight(240);
    WallpaperUtil.exportWallpaper(
        context, id, Bitmap.createBitmap(120, 240, Bitmap.Config.ARGB_8888), builder.build(), false);
    File file = new File(WallpaperUtil.getWallpaperDir(context), WallpaperUtil.toFileName(id));
    // Fails early if the time cannot be set, since the newest-first listing depends on it.
    assertTrue(file.setLastModified(modified));
    return file;
  }

  private List<String> column(String path, String name) {
    List<String> values = new ArrayList<>();
    // getColumnIndexOrThrow fails the test if a path's cursor lacks the named column, so each call
    // also checks that column exists.
    try (Cursor cursor = resolver.query(Uri.parse(A + path), null, null, null, null)) {
      while (cursor.moveToNext()) {
        values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
      }
    }
    return values;
  }

  private void assertJpeg(String uri) throws Exception {
    try (InputStream in = resolver.openInputStream(Uri.parse(uri))) {
      byte[] head = new byte[2];
      // Every JPEG file begins with the two bytes FF D8. Reading only those bytes checks the
      // format without decoding the image.
      assertEquals(2, in.read(head));
      assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, head);
    }
  }

  @Test
  public void listsTheCategoryTheEffectAndTheSavedDesignsNewestFirst() throws Exception {
    save("older", 2, 1_600_000_000_000L);
    save("newer", 3, 1_700_000_000_000L);

    // The category path yields exactly one row, and its thumbnail URI opens as a JPEG.
    assertEquals(Arrays.asList("emoji_wallpaper"), column("/category", "category_id"));
    assertJpeg(column("/category", "category_thumbnail").get(0));
    // The create entry comes first, then the saved designs, newest first. Titles follow the same
    // rows: Spiral for the create entry, Scatter for the pattern-3 design and Grid for the
    // pattern-2 design.
    assertEquals(Arrays.asList("asset_id_create", "newer", "older"),
        column("/categorizedwallpapers", "asset_id"));
    assertEquals(Arrays.asList("Spiral", "Scatter", "Grid"),
        column("/categorizedwallpapers", "wallpaper_title"));
    // Row 1 is the newer design, and its delete URI carries its id as the delete parameter.
    assertEquals(A + "?delete=newer", column("/categorizedwallpapers", "wallpaper_delete_uri").get(1));
    assertEquals(Arrays.asList("enable_animation"),
        column("/wallpapereffects", "wallpaper_effects_toggle_id"));
  }

  @Test
  public void saveRendersTheCurrentDesignAndSetsItOnHomeAndLock() throws Exception {
    // destination=2 saves the current design as one new row and applies it to both home and lock,
    // as the current-wallpaper query then shows.
    List<String> saved = column("/savewallpaper?destination=2", "asset_id");
    assertEquals(1, saved.size());
    String id = saved.get(0);
    assertTrue(new File(WallpaperUtil.getWallpaperDir(context), WallpaperUtil.toFileName(id)).exists());
    assertEquals(Arrays.asList("home", "lock"), column("/currentwallpapers", "destination"));
    assertEquals(Arrays.asList(A + "?config_preview=" + id, A + "?config_preview=" + id),
        column("/currentwallpapers", "wallpaper_config_preview_uri"));
    // Saving the same design again writes it under the new row's id (the export overwrites).
    try (Cursor again = resolver.query(Uri.parse(A + "/savewallpaper?destination=1"), null, null, null, null)) {
      // A second save with destination=1 reports itself applied, writes a file under its own id
      // and serves a JPEG thumbnail. Only the lock entry moves to the new id; home keeps the first
      // one.
      assertTrue(again.moveToFirst());
      String second = again.getString(again.getColumnIndexOrThrow("asset_id"));
      assertEquals(1, again.getInt(again.getColumnIndexOrThrow("wallpaper_is_applied")));
      assertTrue(new File(WallpaperUtil.getWallpaperDir(context), WallpaperUtil.toFileName(second)).exists());
      assertJpeg(again.getString(again.getColumnIndexOrThrow("wallpaper_thumbnail")));
      assertEquals(Arrays.asList(A + "?config_preview=" + id, A + "?config_preview=" + second),
          column("/currentwallpapers", "wallpaper_config_preview_uri"));
    }
    // No live wallpaper is set here, so none is marked applied.
    assertEquals(Arrays.asList("0", "0", "0"), column("/categorizedwallpapers", "wallpaper_is_applied"));
  }

  @Test
  public void savingTheHomeScreensDesignBeforeAnyIsStoredGivesItAnId() {
    // Before any design is saved, a config_preview update for asset_id_home still reports one row.
    // The save that follows produces a non-empty id that both home and lock point to.
    assertEquals(1, resolver.update(Uri.parse(A + "?config_preview=asset_id_home"), null, null, null));
    String id = column("/savewallpaper?destination=2", "asset_id").get(0);
    assertFalse(id.isEmpty());
    assertTrue(new File(WallpaperUtil.getWallpaperDir(context), WallpaperUtil.toFileName(id)).exists());
    assertEquals(Arrays.asList(A + "?config_preview=" + id, A + "?config_preview=" + id),
        column("/currentwallpapers", "wallpaper_config_preview_uri"));
  }

  @Test
  public void theAnimationToggleChangesTheStoredValueAndTellsTheEngine() {
    save("design", 1, 1_700_000_000_000L);
    // The toggle URI is taken from the effects listing rather than built by hand.
    Uri toggle = Uri.parse(column("/wallpapereffects", "wallpaper_effects_toggle_uri").get(0));

    // The first update turns animation off. After the main looper runs its pending work, the
    // holder holds the pair with value 0, and row 1, the saved design, shows no current effect.
    assertEquals(1, resolver.update(toggle, null, null, null));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(new EmojiEffectValuePair("enable_animation", 0), AnimationPreferenceHolder.get().getValue());
    assertEquals("", column("/categorizedwallpapers", "wallpaper_effects_current_id").get(1));

    // A second update turns animation back on. clean_effect then clears it again and also reports
    // one row.
    assertEquals(1, resolver.update(toggle, null, null, null));
    assertEquals("enable_animation", column("/categorizedwallpapers", "wallpaper_effects_current_id").get(1));
    assertEquals(1, resolver.update(Uri.parse(A + "/clean_effect"), null, null, null));
    assertEquals("", column("/categorizedwallpapers", "wallpaper_effects_current_id").get(1));
  }

  @Test
  public void previewAndDeleteChangeTheStoredDesigns() {
    File file = save("design", 1, 1_700_000_000_000L);
    // Setting and clearing a preview of a saved design each report one row.
    assertEquals(1, resolver.update(Uri.parse(A + "?config_preview=design"), null, null, null));
    assertEquals(1, resolver.update(Uri.parse(A + "?clean_preview=design"), null, null, null));

    // Deleting removes the file, leaving the create entry alone in the listing. Deleting the same
    // id again, or the literal id "null", reports zero rows.
    assertEquals(1, resolver.delete(Uri.parse(A + "?delete=design"), null, null));
    assertFalse(file.exists());
    assertEquals(Arrays.asList("asset_id_create"), column("/categorizedwallpapers", "asset_id"));
    assertEquals(0, resolver.delete(Uri.parse(A + "?delete=design"), null, null));
    assertEquals(0, resolver.delete(Uri.parse(A + "?delete=null"), null, null));
  }

  @Test
  public void thumbnailsAreJpegsAndUnknownRequestsGetWhatTheCodeGives() throws Exception {
    save("design", 1, 1_700_000_000_000L);
    assertJpeg(A + "?wallpaper_thumbnail=design");
    // The create entry also has a JPEG thumbnail. An unknown id fails the open with
    // FileNotFoundException.
    assertJpeg(A + "?wallpaper_thumbnail=asset_id_create");
    assertThrows(FileNotFoundException.class,
        () -> resolver.openInputStream(Uri.parse(A + "?wallpaper_thumbnail=unknown")));
    try (Cursor cursor = resolver.query(Uri.parse(A + "/unknown"), null, null, null, null)) {
      // An unknown path gives an empty cursor with no columns rather than null, and an update to
      // that path changes nothing.
      assertNotNull(cursor);
      assertEquals(0, cursor.getColumnCount());
    }
    assertEquals(0, resolver.update(Uri.parse(A + "/unknown"), null, null, null));
  }
}
