package com.google.android.apps.pixel.emojiwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;
import java.nio.ByteBuffer;
import java.time.Duration;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Plays the system's part for a wallpaper engine: a surface (from an ImageReader, so the engine
 * draws with a hardware canvas) that the engine is created, sized and shown on, frames by the
 * main looper, and the last frame read back as a bitmap.
 */
final class WallpaperSurface implements SurfaceHolder {
  final int width;
  final int height;
  private final ImageReader reader;
  private final Surface surface;
  private Bitmap last;

  WallpaperSurface(int width, int height) {
    this.width = width;
    this.height = height;
    this.reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 3);
    this.surface = reader.getSurface();
    reader.setOnImageAvailableListener(this::take, new Handler(Looper.getMainLooper()));
  }

  /** Copies each frame the engine posts. */
  private void take(ImageReader imageReader) {
    try (Image image = imageReader.acquireNextImage()) {
      if (image != null) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowPixels = plane.getRowStride() / plane.getPixelStride();
        Bitmap wide = Bitmap.createBitmap(rowPixels, height, Bitmap.Config.ARGB_8888);
        wide.copyPixelsFromBuffer(buffer);
        last = Bitmap.createBitmap(wide, 0, 0, width, height);
      }
    }
  }

  /** Creates the engine on this surface, sizes it and makes it visible; frames come every 16 ms. */
  WallpaperService.Engine attach(WallpaperService.Engine engine) {
    ShadowChoreographer.setPaused(true);
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    engine.onCreate(this);
    engine.onSurfaceCreated(this);
    engine.onSurfaceChanged(this, PixelFormat.RGBA_8888, width, height);
    engine.onVisibilityChanged(true);
    return engine;
  }

  /** Runs the main looper for the given time, in frame steps. */
  static void run(long millis) {
    for (long t = 0; t < millis; t += 16) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
  }

  /** The newest frame the engine posted. */
  Bitmap frame() {
    return last;
  }

  @Override
  public Surface getSurface() {
    return surface;
  }

  @Override
  public Rect getSurfaceFrame() {
    return new Rect(0, 0, width, height);
  }

  @Override
  public Canvas lockCanvas() {
    return surface.lockCanvas(null);
  }

  @Override
  public Canvas lockCanvas(Rect dirty) {
    return surface.lockCanvas(dirty);
  }

  @Override
  public Canvas lockHardwareCanvas() {
    return surface.lockHardwareCanvas();
  }

  @Override
  public void unlockCanvasAndPost(Canvas canvas) {
    surface.unlockCanvasAndPost(canvas);
  }

  @Override
  public boolean isCreating() {
    return false;
  }

  @Override
  public void addCallback(Callback callback) {}

  @Override
  public void removeCallback(Callback callback) {}

  @Override
  public void setType(int type) {}

  @Override
  public void setFixedSize(int width, int height) {}

  @Override
  public void setSizeFromLayout() {}

  @Override
  public void setFormat(int format) {}

  @Override
  public void setKeepScreenOn(boolean screenOn) {}
}
