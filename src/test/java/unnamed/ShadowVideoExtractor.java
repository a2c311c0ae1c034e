package unnamed;

import android.media.MediaExtractor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.util.ReflectionHelpers;

/**
 * The media extractor shadow with what a device's extractor adds for an all-key-frame video: each
 * sample is a key frame 1/30 s after the one before, and seeking moves to the sample at that time.
 */
@Implements(MediaExtractor.class)
public class ShadowVideoExtractor extends ShadowMediaExtractor {
  static final long FRAME_US = 33_333;

  private int[] positions() {
    return ReflectionHelpers.getField(this, "trackSampleReadPositions");
  }

  @Implementation
  protected long getSampleTime() {
    return positions()[0] / VideoFixture.SAMPLE_SIZE * FRAME_US;
  }

  @Implementation
  protected int getSampleFlags() {
    return MediaExtractor.SAMPLE_FLAG_SYNC;
  }

  @Implementation
  protected void seekTo(long timeUs, int mode) {
    positions()[0] = (int) (Math.max(timeUs, 0) / FRAME_US) * VideoFixture.SAMPLE_SIZE;
  }
}
