package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.pixel.wallpapers25.video.green.GreenWallpaperService;
import com.google.pixel.wallpapers25.video.sterling.SterlingWallpaperService;
import com.google.pixel.wallpapers26.video.midnight.MidnightWallpaperService;
import com.google.pixel.wallpapers26.video.pine.PineWallpaperService;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each video wallpaper service, as the system starts it, shows its own files. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = {ShadowWallpaperWriter.class, ShadowVideoExtractor.class})
public class VideoWallpaperServicesTest {
  private final Class<? extends VideoWallpaperService> type;
  private final String name;
  private LiveWallpaperEngine engine;

  // The second element names each run, so a failure reports which wallpaper it was.
  @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
  public static Collection<Object[]> services() {
    return Arrays.asList(new Object[][] {
        {GreenWallpaperService.class, "green"}, {SterlingWallpaperService.class, "sterling"},
        {MidnightWallpaperService.class, "midnight"}, {PineWallpaperService.class, "pine"}});
  }

  public VideoWallpaperServicesTest(Class<? extends VideoWallpaperService> type, String name) {
    this.type = type;
    this.name = name;
  }

  @Before
  public void setUp() {
    VideoFixture.install();
  }

  @After
  public void tearDown() {
    VideoFixture.stop(engine);
  }

  @Test
  public void showsFallbackThenFramesOfItsVideo() throws Exception {
    // The latch blocks the background executor, so the engine can only show its static image until
    // the latch is counted down.
    CountDownLatch loading = VideoFixture.holdVideoLoading();
    engine = VideoFixture.start(type, 320, 470);
    FoldableVideoEngine video = (FoldableVideoEngine) engine.renderer;
    VideoFixture.until(() -> ShadowWallpaperWriter.count(video, "320x470") > 0);
    // A video frame already in flight may land first; the static image follows it.
    assertTrue(ShadowWallpaperWriter.count(video, "320x470") > 0);
    // Before the video loads, the fold state is expected to be 2.
    assertEquals(2, video.foldController.state);
    assertTrue(VideoFixture.bitmapFile(video, "closedBitmap").endsWith(name + "/fallback.png"));

    loading.countDown();
    VideoFixture.until(() -> video.frameDecoder != null);
    // The launcher's first page: the frame loop asks the decoder for the resting (last) frame.
    engine.onOffsetsChanged(0f, 0f, 0.25f, 0f, 0, 0);
    // 180x360 is the fixture's video size (WIDTH x HEIGHT). Seeing it proves that a decoded frame
    // reached the surface, as opposed to the 320x470 static image.
    VideoFixture.until(() -> ShadowWallpaperWriter.count(video, "180x360") > 0);
    assertTrue(VideoFixture.opened.get(0).endsWith(name + "/video.mp4"));
    assertEquals(1, video.foldController.state);
    // The decoder rests on index FRAMES - 1, which is 29.
    assertEquals(VideoFixture.FRAMES - 1, video.frameDecoder.currentIndex.get());
  }
}
