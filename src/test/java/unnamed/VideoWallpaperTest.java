/*
 * Drives the Green video wallpaper through VideoFixture, with shadows that record the queued
 * pictures, the fake extractor's frames and the layer transforms. startWithFrames starts the
 * engine, waits for its decoder, sets the first launcher page, and waits for a 180x360 frame. Most
 * tests then change one input (offsets, dark mode, power save, display size, the hinge sensor, a
 * decode failure or a missing file) and poll with VideoFixture.until. They check the fold state,
 * the decoder's frame index, the picture files or the queued picture sizes. teardown stops the
 * engine only if a test started one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.PowerManager;
import android.os.Process;
import com.google.pixel.wallpapers25.video.green.GreenWallpaperService;
import java.io.File;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Duration;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/** Scroll, dark mode, power save, fold, unfold, hinge, failures and dump of a video wallpaper (Green). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowWallpaperWriter.class, ShadowVideoExtractor.class, ShadowWallpaperLayer.class})
public class VideoWallpaperTest {
  // The framework-facing engine. Its renderer is cast to FoldableVideoEngine in video, and service
  // is the engine's owning service.
  private LiveWallpaperEngine engine;
  private FoldableVideoEngine video;
  private VideoWallpaperService service;

  @Before
  public void setUp() {
    VideoFixture.install();
  }

  @After
  public void tearDown() {
    // A test that never starts an engine, such as the missing-asset test, leaves this null.
    if (engine != null) {
      VideoFixture.stop(engine);
    }
  }

  private void startWithFrames() throws Exception {
    engine = VideoFixture.start(GreenWallpaperService.class, 320, 470);
    video = (FoldableVideoEngine) engine.renderer;
    service = (VideoWallpaperService) engine.service;
    VideoFixture.until(() -> video.frameDecoder != null);
    // An x offset of 0 with a step of 0.25 is the first of five launcher pages. This prompts the
    // frame loop to fetch the resting frame.
    engine.onOffsetsChanged(0f, 0f, 0.25f, 0f, 0, 0);
    VideoFixture.until(() -> ShadowWallpaperWriter.count(video, "180x360") > 0);
  }

  @Test
  public void launcherOffsetsMoveAndScaleThePicture() throws Exception {
    startWithFrames();
    // green_scale 1.0: the picture is 1.1 times the screen (352 px on 320), and the first page
    // shows its middle.
    VideoFixture.until(() -> ShadowWallpaperLayer.shown(engine).startsWith("-16.."));
    // Traced through shown: x = -16 and scale = 1.10 over a crop width of 320. The right edge is
    // -16 + 1.10 * 320 = 336, and the 32 extra pixels are split 16 on each side.
    assertEquals("-16..336 x1.10 of 320x470", ShadowWallpaperLayer.shown(engine));

    // The last of five pages slides it left until its right edge meets the screen's.
    engine.onOffsetsChanged(1f, 0f, 0.25f, 0f, 0, 0);
    VideoFixture.until(() -> ShadowWallpaperLayer.shown(engine).startsWith("-32.."));
    // With x = -32, the right edge is -32 + 352 = 320, flush with the screen.
    assertEquals("-32..320 x1.10 of 320x470", ShadowWallpaperLayer.shown(engine));
  }

  @Test
  public void darkModeSwitchesToTheDarkFiles() throws Exception {
    engine = VideoFixture.start(GreenWallpaperService.class, 320, 470);
    video = (FoldableVideoEngine) engine.renderer;
    VideoFixture.until(() -> video.frameDecoder != null);
    service = (VideoWallpaperService) engine.service;
    Configuration dark = new Configuration(service.getResources().getConfiguration());
    dark.uiMode = Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL;
    // Sending a night-mode configuration to the service must swap both bitmaps and the video to
    // their dark files.
    service.onConfigurationChanged(dark);

    assertTrue(VideoFixture.bitmapFile(video, "closedBitmap").endsWith("green/fallback_dark.png"));
    assertTrue(VideoFixture.bitmapFile(video, "openBitmap").endsWith("green/front_dark.png"));
    // Index 1 is the dark video, because the light video was opened first at index 0.
    assertTrue(VideoFixture.opened.get(1).endsWith("green/video_dark.mp4"));
    assertFalse(VideoFixture.descriptors.get(0).valid()); // the light file's stream is closed
    assertTrue(VideoFixture.descriptors.get(1).valid());
  }

  @Test
  public void powerSaveShowsTheStaticImageAndItsEndTheVideoAgain() throws Exception {
    startWithFrames();
    // Clearing the record first means the list holds only the pictures queued in response to the
    // power-save change.
    ShadowWallpaperWriter.queued(video).clear();
    setPowerSave(true);
    VideoFixture.until(() -> ShadowWallpaperWriter.count(video, "320x470") > 0);
    // The static image (the fallback picture, at the surface's size) covers the resting frame.
    assertEquals(Arrays.asList("320x470"), ShadowWallpaperWriter.queued(video));
    // Power save is expected to leave the fold state at 2, the same state reached before the video
    // loads.
    assertEquals(2, video.foldController.state);

    ShadowWallpaperWriter.queued(video).clear();
    setPowerSave(false);
    VideoFixture.until(() -> ShadowWallpaperWriter.count(video, "180x360") > 0);
    // The resting (last) frame comes from the decoder again and covers the static image.
    assertEquals(Arrays.asList("180x360"), ShadowWallpaperWriter.queued(video));
    assertEquals(1, video.foldController.state);
    assertEquals(VideoFixture.FRAMES - 1, video.frameDecoder.currentIndex.get());
  }

  private void setPowerSave(boolean on) {
    // Both steps are needed: the shadow changes what PowerManager reports, and the broadcast tells
    // the wallpaper to re-read it.
    shadowOf(service.getSystemService(PowerManager.class)).setIsPowerSaveMode(on);
    service.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
  }

  @Test
  public void foldShowsTheFrontImageAndUnfoldPlaysTheVideo() throws Exception {
    startWithFrames();
    // The extra display and the narrow w360dp qualifiers make up the folded configuration. The
    // engine is expected to enter state 6 and queue the front image at surface size.
    ShadowDisplayManager.addDisplay("w400dp-h400dp");
    RuntimeEnvironment.setQualifiers("w360dp-h700dp");
    service.onConfigurationChanged(service.getResources().getConfiguration());
    assertEquals(6, video.foldController.state);
    ShadowWallpaperWriter.queued(video).clear();
    VideoFixture.until(() -> ShadowWallpaperWriter.count(video, "320x470") > 0);
    assertEquals("320x470", ShadowWallpaperWriter.queued(video).get(0));
    assertTrue(VideoFixture.bitmapFile(video, "openBitmap").endsWith("green/front.png"));

    RuntimeEnvironment.setQualifiers("w700dp-h600dp");
    service.onConfigurationChanged(service.getResources().getConfiguration());
    // Widening to w700dp-h600dp is expected to give state 3. Hiding and re-showing the engine then
    // moves it to 4.
    assertEquals(3, video.foldController.state);
    engine.onVisibilityChanged(false);
    // The framework's Engine.isVisible reads mReportedVisible, so it is set back to true before
    // visibility is reported again.
    ReflectionHelpers.setField(engine, "mReportedVisible", true);
    engine.onVisibilityChanged(true);
    assertEquals(4, video.foldController.state);
    ShadowWallpaperWriter.queued(video).clear();
    VideoFixture.until(() -> video.foldController.state == 1);
    // More than one video frame must be queued before the fold state returns to 1. The decoder
    // still rests on the last frame, 29.
    assertTrue(ShadowWallpaperWriter.count(video, "180x360") > 1);
    assertEquals(VideoFixture.FRAMES - 1, video.frameDecoder.currentIndex.get());
  }

  @Test
  public void hingeAngleChoosesTheFrameUntilTheScreenTurnsOff() throws Exception {
    SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
    Sensor hinge = ShadowSensor.newInstance(Sensor.TYPE_HINGE_ANGLE);
    shadowOf(sensors).addSensor(hinge);
    startWithFrames();
    shadowOf(sensors).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(hinge).setValues(new float[] {90f}).setTimestamp(1).build());
    // A 90-degree hinge reading is expected to land on frame 15 of the 30 frames, in fold state 5.
    VideoFixture.until(() -> video.frameDecoder.currentIndex.get() == 15);
    assertEquals(5, video.foldController.state);
    assertEquals(15, video.frameDecoder.currentIndex.get());

    // After the screen-off broadcast, the state must go back to 1.
    service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    VideoFixture.until(() -> video.foldController.state == 1);
    assertEquals(1, video.foldController.state);
  }

  @Test
  public void dumpTellsFoldAndDecoderState() throws Exception {
    startWithFrames();
    StringWriter out = new StringWriter();
    service.dump(new FileDescriptor(), new PrintWriter(out), new String[0]);
    assertTrue(out.toString(), out.toString().contains("Fold state: IDLE"));
    // The decoder's resting frame FRAMES - 1 appears in the dump as 29.
    assertTrue(out.toString(), out.toString().contains("Current frame index: 29"));
  }

  @Test
  public void aFailedDecodeFallsBackToTheStaticImage() throws Exception {
    // Set before starting, so the codec throws on the first sample it is given.
    VideoFixture.failDecoding = true;
    engine = VideoFixture.start(GreenWallpaperService.class, 320, 470);
    video = (FoldableVideoEngine) engine.renderer;
    VideoFixture.until(() -> video.frameDecoder != null);
    engine.onOffsetsChanged(0f, 0f, 0.25f, 0f, 0, 0);
    VideoFixture.until(() -> video.foldController.state == 2);
    // After the failure, the engine must drop its decoder and fall back to state 2, the
    // static-image state.
    assertNull(video.frameDecoder);
    assertEquals(2, video.foldController.state);
  }

  @Test
  public void aMissingAssetKillsTheProcess() {
    service = org.robolectric.Robolectric.buildService(GreenWallpaperService.class).create().get();
    RenderConfig files = new RenderConfig(service.getResources());
    // Only the front image points at a file that is not there. The other three images use
    // front.png, which the fold test shows is loaded, so the missing front image alone is what
    // triggers the result.
    files.frontImageFile = new File("src/main/media/green/none.png");
    files.frontDarkImageFile = files.videoFallbackImageFile = files.videoFallbackDarkImageFile =
        new File("src/main/media/green/front.png");
    WallpaperConfig config = new WallpaperConfig(null, new AnimationConfig(service.getResources()), files,
        new File("src/main/media/green/video.mp4"), new File("src/main/media/green/video_dark.mp4"), false);
    SurfaceEngineCallbacks renderer = service.createRendererFromConfig(service, VideoFixture.holder(320, 470), config);
    // When the asset is missing, the service must return a NoOpFrameListener, and the process
    // shadow must record that this process was killed.
    assertTrue(renderer instanceof NoOpFrameListener);
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
  }
}
