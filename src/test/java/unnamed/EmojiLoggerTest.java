/*
 * Checks that with the usage-reporting opt-in set to 2, the logger's calls send no events, while
 * its last status still changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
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
    // Clearing the static instance makes getInstance build a fresh logger. This keeps events and
    // status from earlier tests out of this one.
    EmojiLogger.instance = null;
    UsageReportingClient.optIn = 1;
    logger = EmojiLogger.getInstance(RuntimeEnvironment.getApplication());
  }

  /** Sends what the logger's own call sites produced, as the host would deliver the opt-in. */
  private List<MessageBase> sent() {
    // Idling the main looper runs the work that the logging calls posted. Without it, the events
    // list could lag behind the calls just made.
    shadowOf(Looper.getMainLooper()).idle();
    return logger.eventLogger.events;
  }

  @Test
  public void nothingIsSentWithoutTheOptInButTheStatusStillMoves() {
    UsageReportingClient.optIn = 2;
    logger.logWallpaperSet(1, 1, 0, 0.5f, 0);
    logger.logToggle(true);
    assertEquals(0, sent().size());
    // The status still moves to 2 even though nothing was sent.
    assertEquals(2, logger.lastStatus);
  }
}
