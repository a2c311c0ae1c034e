package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceControl;
import android.view.SurfaceHolder;
import java.io.FileDescriptor;
import java.nio.file.Files;
import java.lang.reflect.Field;
import sun.misc.Unsafe;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * Stands in for the device's video decoding: each opened video file is served by the media
 * extractor shadow as one track of FRAMES samples, and the codec shadow "decodes" a sample by
 * drawing onto the surface it renders to.
 */
final class VideoFixture {
  static final int FRAMES = 30;
  static final int WIDTH = 180;
  static final int HEIGHT = 360;
  static final int SAMPLE_SIZE = 1024;
  /** The video files opened, in order. */
  static final List<String> opened = new java.util.ArrayList<>();
  /** Their descriptors, as the extractor got them. */
  static final List<FileDescriptor> descriptors = new java.util.ArrayList<>();
  /** Makes the codec fail on its next sample. */
  static volatile boolean failDecoding;

  static void install() {
    // Frames come at 60 Hz of the paused clock, so a running frame loop leaves idleFor.
    ShadowChoreographer.setPaused(true);
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    opened.clear();
    descriptors.clear();
    failDecoding = false;
    DataSource.setFileDescriptorTransform((fd, offset) -> register(fd));
    Surface[] output = new Surface[1];
    ShadowMediaCodec.addDecoder("video/avc", new ShadowMediaCodec.CodecConfig(4096, 4096,
        new ShadowMediaCodec.CodecConfig.Codec() {
          @Override
          public void process(java.nio.ByteBuffer in, java.nio.ByteBuffer out) {
            if (failDecoding) {
              throw new IllegalStateException("decoding failed");
            }
            Canvas canvas = output[0].lockHardwareCanvas();
            output[0].unlockCanvasAndPost(canvas);
          }

          @Override
          public void onConfigured(MediaFormat format, Surface surface, android.media.MediaCrypto crypto, int flags) {
            output[0] = surface;
          }
        }));
  }

  /** The video file behind the descriptor (its /proc link), registered as one track. */
  private static String register(FileDescriptor fd) {
    try {
      Field field = Unsafe.class.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      Unsafe unsafe = (Unsafe) field.get(null);
      int number = unsafe.getInt(fd, unsafe.objectFieldOffset(FileDescriptor.class.getDeclaredField("fd")));
      String file = Files.readSymbolicLink(Paths.get("/proc/self/fd/" + number)).toString();
      opened.add(file);
      descriptors.add(fd);
      MediaFormat format = MediaFormat.createVideoFormat("video/avc", WIDTH, HEIGHT);
      format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, SAMPLE_SIZE);
      ShadowMediaExtractor.addTrack(DataSource.toDataSource(file), format, new byte[SAMPLE_SIZE * FRAMES]);
      return file;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** Runs the main looper in frames until the condition holds (background threads work meanwhile). */
  static void until(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
      Thread.sleep(5);
    }
  }

  /** The framework's steps for a wallpaper of the given service on a surface of the given size. */
  static LiveWallpaperEngine start(Class<? extends VideoWallpaperService> type, int width, int height) {
    VideoWallpaperService service = Robolectric.buildService(type).create().get();
    LiveWallpaperEngine engine = (LiveWallpaperEngine) service.onCreateEngine();
    SurfaceHolder holder = holder(width, height);
    engine.onCreate(holder);
    // The layer that shows the surface, which the framework makes before it tells the engine.
    ReflectionHelpers.setField(engine, "mBbqSurfaceControl",
        new SurfaceControl.Builder().setName("wallpaper").setBufferSize(width, height).build());
    engine.onSurfaceCreated(holder);
    engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
    ReflectionHelpers.setField(engine, "mReportedVisible", true);
    engine.onVisibilityChanged(true);
    return engine;
  }

  /** The framework's steps when the wallpaper goes: its surface and engine destroyed, then its layer released. */
  static void stop(LiveWallpaperEngine engine) {
    engine.onSurfaceDestroyed(engine.getSurfaceHolder());
    engine.onDestroy();
    ReflectionHelpers.<SurfaceControl>getField(engine, "mBbqSurfaceControl").release();
  }

  /** Holds back the background video loading until the returned latch is counted down. */
  static CountDownLatch holdVideoLoading() {
    CountDownLatch loading = new CountDownLatch(1);
    VideoExecutors.background.execute(() -> {
      try {
        loading.await();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    });
    return loading;
  }

  /** The file that a bitmap field of the engine was decoded from. */
  static String bitmapFile(FoldableVideoEngine engine, String field) throws Exception {
    Field bitmap = FoldableVideoEngine.class.getDeclaredField(field);
    bitmap.setAccessible(true);
    return shadowOf((Bitmap) bitmap.get(engine)).getCreatedFromPath();
  }

  /** A wallpaper surface of the given size. */
  static SurfaceHolder holder(int width, int height) {
    Surface surface = new Surface();
    return new SurfaceHolder() {
      @Override public void addCallback(Callback callback) {}
      @Override public void removeCallback(Callback callback) {}
      @Override public boolean isCreating() { return false; }
      @Override public void setType(int type) {}
      @Override public void setFixedSize(int w, int h) {}
      @Override public void setSizeFromLayout() {}
      @Override public void setFormat(int format) {}
      @Override public void setKeepScreenOn(boolean screenOn) {}
      @Override public Canvas lockCanvas() { return null; }
      @Override public Canvas lockCanvas(Rect dirty) { return null; }
      @Override public void unlockCanvasAndPost(Canvas canvas) {}
      @Override public Rect getSurfaceFrame() { return new Rect(0, 0, width, height); }
      @Override public Surface getSurface() { return surface; }
    };
  }
}
