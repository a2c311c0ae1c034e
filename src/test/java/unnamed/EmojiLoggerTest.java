package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiLoggerTest {
  private EmojiLogger logger;

  @Before
  public void setUp() {
    EmojiLogger.instance = null;
    atp.optIn = 1;
    logger = EmojiLogger.getInstance(RuntimeEnvironment.getApplication());
  }

  /** Sends what the logger's own call sites produced, as the host would deliver the opt-in. */
  private List<dgj> sent() {
    shadowOf(Looper.getMainLooper()).idle();
    return logger.eventLogger.events;
  }

  @Test
  public void choosingADesignLogsItsFieldsAndMarksItCustomized() {
    logger.logWallpaperSet(5, 3, 0xFF112233, 0.375f, 0xFFFFFFFF);
    assertEquals(1, sent().size());
    WallpaperLogEvent event = (WallpaperLogEvent) sent().get(0);
    assertEquals(0x13F, event.b);
    assertEquals(1, event.c);
    assertEquals(5, event.d);
    assertEquals(2, event.e);
    assertEquals(0xFF112233, event.f);
    assertFalse(event.g);
    assertEquals(38, event.h);
    assertEquals(0xFFFFFFFF, event.k);
    assertEquals("EMOJI_WALLPAPER_ANDROID", logger.eventLogger.logSource);
    assertEquals(2, logger.lastStatus);
  }

  @Test
  public void animationSwitchLogsOnAndOff() {
    logger.logToggle(true);
    logger.logToggle(false);
    assertEquals(2, sent().size());
    assertEquals(7, ((WallpaperLogEvent) sent().get(0)).c);
    assertEquals(8, ((WallpaperLogEvent) sent().get(1)).c);
    assertEquals(1, ((WallpaperLogEvent) sent().get(1)).b);
  }

  @Test
  public void nothingIsSentWithoutTheOptInButTheStatusStillMoves() {
    atp.optIn = 2;
    logger.logWallpaperSet(1, 1, 0, 0.5f, 0);
    logger.logToggle(true);
    assertEquals(0, sent().size());
    assertEquals(2, logger.lastStatus);
  }
}
