package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Saved designs as JPEG files with their metadata in XMP, and the settings store. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperUtilTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // This test's files folder, not the one of an earlier test in the same class loader.
        OptionsStoreHolder.createInstance(context, true);
        // The logger is one per process: an earlier test may have left its status changed.
        EmojiLogger.getInstance(context).lastStatus = 1;
    }

    private static WallpaperMetadata design(int pattern, int emojiColor, float scale, long seed, String... emojis) {
        WallpaperMetadataBuilder builder = WallpaperMetadata.defaultBuilder();
        builder.setEmojis(Arrays.asList(emojis));
        builder.setEmojiColor(emojiColor);
        builder.setBackgroundColor(Color.rgb(20, 40, 60));
        builder.setPattern(pattern);
        builder.setPatternScale(scale);
        builder.setCanvasWidth(1080);
        builder.setCanvasHeight(2400);
        builder.setRandomSeed(seed);
        builder.setIsLive(true);
        return builder.build();
    }

    private static Bitmap image(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private EmojiRepository repository(DataStore store) {
        ComponentBuilder builder = new ComponentBuilder();
        builder.setContext(context);
        builder.setOptionsStore(store);
        return builder.build();
    }

    @Test
    public void exportedDesignsReadBackEqualAndListNewestFirst() throws Exception {
        WallpaperMetadata first = design(2, Color.RED, 0.1f, 7L, "\uD83D\uDC22", "a&b<\"c\">");
        WallpaperMetadata second = design(4, Color.BLUE, 0.875f, -3L, "\u2601", "\u2601", "\uD83C\uDF1F");

        assertTrue(WallpaperUtil.exportWallpaper(context, "first", image(Color.RED), first, false));
        File firstFile = new File(WallpaperUtil.getExistingPath(context, "first"));
        firstFile.setLastModified(1_700_000_000_000L);
        assertTrue(WallpaperUtil.exportWallpaper(context, "second", image(Color.BLUE), second, false));
        // Saving a changed design under an existing id keeps the file's time, so its place in the
        // listing.
        first = design(2, Color.MAGENTA, 0.1f, 7L, "\uD83D\uDC22", "a&b<\"c\">");
        assertTrue(WallpaperUtil.exportWallpaper(context, "first", image(Color.MAGENTA), first, false));

        assertEquals(first, WallpaperUtil.readMetadata(firstFile.getPath()));
        assertEquals(second, WallpaperUtil.readMetadata(WallpaperUtil.getExistingPath(context, "second")));
        assertEquals(1_700_000_000_000L, firstFile.lastModified());
        File[] files = WallpaperUtil.getWallpaperDir(context).listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        assertEquals("second", WallpaperUtil.fromFileName(files[0].getName()));
        assertEquals("first", WallpaperUtil.fromFileName(files[1].getName()));
        // The asset's type is stored with it, as made by the default design status.
        WallpaperSettings settings = (WallpaperSettings) ((ActionDispatcher) repository(
                OptionsStoreHolder.getInstance(context)).coreMessaging).read().get();
        assertEquals(WallpaperMode.DEFAULT.getNumber(), settings.preferences_.get("second"));
    }

    @Test
    public void fileWithoutMetadataIsPassedOver() throws Exception {
        WallpaperMetadata saved = design(1, Color.GREEN, 0.5f, 10L, "\uD83C\uDF1F");
        File plain = new File(WallpaperUtil.getWallpaperDir(context), WallpaperUtil.toFileName("plain"));
        try (FileOutputStream out = new FileOutputStream(plain)) {
            image(Color.BLACK).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        assertTrue(WallpaperUtil.exportWallpaper(context, "saved", image(Color.GREEN), saved, false));

        // A JPEG without the metadata reads as the defaults, which no saved design equals.
        assertEquals(WallpaperMetadata.defaultBuilder().build(), WallpaperUtil.readMetadata(plain.getPath()));
        assertEquals("saved", WallpaperUtil.findWallpaperName(context, saved));
        assertEquals("", WallpaperUtil.findWallpaperName(context, design(1, Color.GREEN, 0.5f, 11L, "\uD83C\uDF1F")));
        // A delete removes the saved file by its id.
        assertTrue(WallpaperUtil.getInstance().deleteMatching(context, "saved"));
        assertEquals(null, WallpaperUtil.getExistingPath(context, "saved"));
    }

    @Test
    public void storeKeepsValuesInItsFileForANewProcess() throws Exception {
        EmojiRepository repository = repository(OptionsStoreHolder.getInstance(context));
        WallpaperMetadata home = design(3, Color.YELLOW, 0.25f, 99L, "\uD83D\uDC22");
        repository.setHomeAssetId("home-id").get();
        repository.setHomeMetadata(home).get();
        repository.setPreviewAssetId("preview-id").get();
        ((SettingsStore) repository.coreMessaging).update(new EnableAnimationModifier(0), EmptyCallback.INSTANCE).get();
        assertTrue(new File(context.createDeviceProtectedStorageContext().getFilesDir(), "emoji_data_module/shared/EmojiData.pb").isFile());

        // A new process: a new store factory, which reads the file again.
        EmojiRepository restarted = repository(OptionsStoreHolder.createInstance(context, true));
        assertNotEquals(repository.coreMessaging, restarted.coreMessaging);
        assertEquals("home-id", restarted.getHomeAssetId().get());
        assertEquals(home, restarted.getHomeMetadata().get());
        assertEquals("preview-id", restarted.getPreviewAssetId().get());
        assertEquals(0, restarted.getAnimationEnabled().get());
        // What was never set reads as empty: no lock id, empty lock metadata.
        assertEquals("", restarted.getLockAssetId().get());
        assertTrue(((WallpaperMetadata) restarted.getLockMetadata().get()).isEmpty());
    }
}
