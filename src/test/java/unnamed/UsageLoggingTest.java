/*
 * Drives the share-sheet screen, the export helper and the config provider, then reads the events
 * collected by the process-wide logger's event logger. Most tests note the event count before an
 * action and take the newest event once the count grows. This is needed because the opt-in answer
 * and some logging arrive later, on the main looper or on the screen's executor. The fields of
 * each WallpaperLogEvent are then compared with fixed values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.apps.pixel.emojiwallpaper.configuration.EmojiWallpaperInfoProvider;
import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;
import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Usage logging through the call sites: each action logs one event of its type with the design's fields.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageLoggingTest {
  /**
   * Authority under which the provider test registers EmojiWallpaperInfoProvider, and to which its
   * update and delete URIs are sent.
   */
  private static final String AUTHORITY = "com.google.android.apps.emojiwallpaper.config";

  @Before
  public void optIn() {
    // The logger is one per process; earlier tests' events are dropped, not the logger.
    EmojiLogger.getInstance(RuntimeEnvironment.getApplication()).eventLogger.events.clear();
    // Opt-in value 1 lets events through. EmojiLoggerTest shows that value 2 sends none.
    UsageReportingClient.optIn = 1;
  }

  private static List<MessageBase> sent() {
    // Idling 500 ms of looper time runs any delayed logging posts before the list is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    return EmojiLogger.getInstance(RuntimeEnvironment.getApplication()).eventLogger.events;
  }

  private static WallpaperLogEvent last() {
    List<MessageBase> events = sent();
    return (WallpaperLogEvent) events.get(events.size() - 1);
  }

  /** The newest event, once more than count have been sent (the opt-in answers asynchronously). */
  private static WallpaperLogEvent after(int count) throws InterruptedException {
    // Polls for up to about 2 seconds (100 rounds of 20 ms). If nothing new arrives, it falls
    // through to last(), which returns the newest event, possibly an older one.
    for (int i = 0; i < 100 && sent().size() <= count; i++) {
      Thread.sleep(20);
    }
    return last();
  }

  private static EmojiShareSheetActivity openScreen() throws InterruptedException {
    // The loop polls until the three caches have values, for at most 100 rounds. The final 500 ms
    // idle then lets the screen apply what they loaded.
    EmojiShareSheetActivity activity = Robolectric.buildActivity(EmojiShareSheetActivity.class).setup().get();
    // The screen logs a choice only once its colour, emojis and scale have loaded.
    for (int i = 0; i < 100 && (ColorOptionsCache.getCache().getValue() == null
        || EmojiDefaults.getCache().getValue() == null || WallpaperUtil.getLogger().getValue() == null); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    return activity;
  }

  @Test
  public void screenLogsAChosenPatternAndLeaving() throws Exception {
    EmojiShareSheetActivity activity = openScreen();
    RecyclerView patterns = ((ViewGroup) activity.findViewById(R.id.sheet_pager)).getChildAt(1).findViewById(R.id.pattern_list);
    // Choosing the pattern already shown logs nothing (an earlier shuffle may have left any).
    int pick = ((EmojiCategory) NoneCategoryCache.getStore().getValue()).categoryId == 2 ? 3 : 2;
    // Events from opening the screen are counted here, so after(count) returns only the event from
    // the click.
    int count = sent().size();
    patterns.getChildAt(pick).performClick();
    WallpaperLogEvent chosen = after(count);
    // The test expects type 1 for a pattern choice, with e carrying the clicked index. For
    // example, pick 3 gives e 3.
    assertEquals(1, chosen.c);
    assertEquals(pick, chosen.e);
    assertEquals(0x13F, chosen.b);
    // The logger's last status must read 2 after a choice.
    assertEquals(2, EmojiLogger.getInstance(activity).lastStatus);

    count = sent().size();
    activity.onBackPressed();
    WallpaperLogEvent left = after(count);
    // Leaving the screen logs type 6, and j is expected to be 1.
    assertEquals(6, left.c);
    assertEquals(0x81, left.b);
    assertEquals(1, left.j);
  }

  @Test
  public void screenLogsAShuffle() throws Exception {
    EmojiShareSheetActivity activity = openScreen();
    int count = sent().size();
    activity.findViewById(R.id.shuffle).performClick();
    // The shuffle runs on the screen's executor and logs from there.
    activity.backgroundExecutor.submit(() -> {}).get(10, TimeUnit.SECONDS);
    // Back logs this status less one.
    assertEquals(3, EmojiLogger.getInstance(activity).lastStatus);
    List<WallpaperLogEvent> shuffled = new ArrayList<>();
    for (int i = 0; i < 100 && shuffled.isEmpty(); i++) {
      Thread.sleep(20);
      List<MessageBase> events = sent();
      // The colour panel then shows the random colour and may log it as a choice (type 1).
      for (MessageBase event : events.subList(count, events.size())) {
        // Only type 4 events count as shuffles, since colour choices of type 1 may be interleaved.
        // Exactly one shuffle event must turn up.
        if (((WallpaperLogEvent) event).c == 4) {
          shuffled.add((WallpaperLogEvent) event);
        }
      }
    }
    assertEquals(1, shuffled.size());
    assertEquals(0x13F, shuffled.get(0).b);
  }

  @Test
  public void exportLogsTheSavedDesignAndWhetherItReplacedOne() {
    WallpaperMetadataBuilder builder = WallpaperMetadata.defaultBuilder();
    builder.setEmojis(Arrays.asList("\u2601", "\u2600"));
    builder.setEmojiColor(0xFFFFFFFF);
    builder.setBackgroundColor(0xFF112233);
    builder.setPattern(3);
    builder.setPatternScale(0.375f);
    builder.setIsLive(true);
    // Marks the logger initialized, which this test needs before exporting.
    EmojiLogger.initialized = true;
    Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    // The final true argument is what the test's name calls replacing an existing design. The
    // event's l field is expected to be true for it.
    assertTrue(WallpaperUtil.exportWallpaper(RuntimeEnvironment.getApplication(), "a1", image, builder.build(), true));
    WallpaperLogEvent event = last();
    assertEquals(3, event.c);
    assertEquals(0x33F, event.b);
    // The design has two emojis and d is 2. In the delete test, one emoji gives d 1.
    assertEquals(2, event.d);
    assertEquals(3, event.e);
    assertEquals(0xFF112233, event.f);
    // A pattern scale of 0.375 is expected to log h as 38.
    assertEquals(38, event.h);
    assertEquals(0xFFFFFFFF, event.k);
    assertTrue(event.g);
    assertTrue(event.l);
  }

  @Test
  public void providerLogsTheAnimationSwitchAndADeletedDesign() {
    Robolectric.setupContentProvider(EmojiWallpaperInfoProvider.class, AUTHORITY);
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    // Two identical updates of enable_animation each log one event. Their order is not fixed, so
    // only the sum of their types (15) is checked.
    resolver.update(Uri.parse("content://" + AUTHORITY + "/enable_animation"), new ContentValues(), null, null);
    resolver.update(Uri.parse("content://" + AUTHORITY + "/enable_animation"), new ContentValues(), null, null);
    List<MessageBase> events = sent();
    assertEquals(2, events.size());
    assertEquals(15, ((WallpaperLogEvent) events.get(0)).c + ((WallpaperLogEvent) events.get(1)).c);

    WallpaperMetadataBuilder builder = WallpaperMetadata.defaultBuilder();
    builder.setEmojis(Arrays.asList("\u2601"));
    builder.setPattern(1);
    // Exports a one-emoji, pattern-1 design under "gone" so that the delete below has a design to
    // remove. The delete's event then repeats d 1 and e 1.
    WallpaperUtil.exportWallpaper(RuntimeEnvironment.getApplication(), "gone", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), builder.build(), false);
    resolver.delete(Uri.parse("content://" + AUTHORITY + "?delete=gone"), null, null);
    WallpaperLogEvent deleted = last();
    assertEquals(5, deleted.c);
    assertEquals(1, deleted.d);
    assertEquals(1, deleted.e);
  }
}
