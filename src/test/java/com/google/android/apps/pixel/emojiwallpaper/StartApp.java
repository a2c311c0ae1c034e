/*
 * Launches the app the way the system would, once, under Robolectric. start() reads the manifest's
 * providers, activities and services from the package manager: each provider is created and asked
 * for its category rows, each activity is set up and drawn, and each wallpaper service draws on a
 * 1080 x 2400 surface for two seconds before being torn down. Screens and frames go to PNGs under
 * OUT through the two save methods, which the other tests also call, and each step prints a START
 * or SAVED line.
 */
package com.google.android.apps.pixel.emojiwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The launcher: plays the system's part once. It starts the application from the manifest, then
 * creates and uses each activity, service and provider that the manifest names, saves a PNG of
 * each screen and wallpaper frame under target/run/ and prints a line for each. Run it with
 * `mvn -B test -Dtest='StartApp,StartVideoWallpapers'` (StartVideoWallpapers draws the video wallpapers).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  /**
   * Relative to the working directory; the Maven run puts it inside target.
   */
  static final File OUT = new File("target/run");

  @Test
  public void start() throws Exception {
    OUT.mkdirs();
    // Set before anything is started, so the usage events printed at the end are sent.
    unnamed.UsageReportingClient.optIn = 1; // the user opted in to usage reports
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("START application " + app.getClass().getName());
    // Lines the application logged while starting under Robolectric before this test ran.
    for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("StartupHooks")) {
      System.out.println("  " + log.msg);
    }
    // All three lists in one call; each can be null when the manifest declares none of that kind.
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
        PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_PROVIDERS);
    if (info.providers != null) {
      for (ProviderInfo provider : info.providers) {
        @SuppressWarnings("unchecked")
        ContentProvider instance = Robolectric.buildContentProvider(
            (Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider).get();
        // The wallpaper picker's first call: the category list.
        Cursor rows;
        try {
          rows = instance.query(
              Uri.parse("content://" + provider.authority + "/category"), null, null, null, null);
        } catch (UnsupportedOperationException e) {
          // A provider that throws here is listed without a row count.
          rows = null; // a provider that answers no queries
        }
        System.out.println("START provider " + provider.name + " on " + provider.authority
            + (rows == null ? "" : ": " + rows.getCount() + " category rows"));
        if (rows != null) {
          rows.close();
        }
      }
    }
    if (info.activities != null) {
      for (ActivityInfo activity : info.activities) {
        startActivity(activity);
      }
    }
    if (info.services != null) {
      for (ServiceInfo service : info.services) {
        // Wallpaper services are told apart by the BIND_WALLPAPER permission they require.
        if ("android.permission.BIND_WALLPAPER".equals(service.permission)) {
          startWallpaper(service);
        } else {
          System.out.println("START service " + service.name);
        }
      }
    }
    // Runs work still posted on the main looper before the usage events are read.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("USAGE events sent: " + unnamed.EmojiLogger.getInstance(app).eventLogger.events);
  }

  private void startActivity(ActivityInfo activityInfo) throws Exception {
    Intent intent = new Intent().setClassName(activityInfo.packageName, activityInfo.name);
    @SuppressWarnings("unchecked")
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(activityInfo.name);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    // Half a second of the main looper lets layout and posted work run before the screen is
    // captured.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    View root = activity.getWindow().getDecorView();
    String name = type.getSimpleName();
    // An activity that finished before layout has a zero-sized window and is not saved.
    if (root.getWidth() > 0 && root.getHeight() > 0) {
      save(root, name);
    }
    System.out.println("START activity " + activityInfo.name + (activity.isFinishing() ? " (finished)" : " (shown)"));
  }

  /** A wallpaper service: its engine drawn on a 1080 x 2400 surface for two seconds. */
  private void startWallpaper(ServiceInfo serviceInfo) throws Exception {
    Class<? extends WallpaperService> type = Class.forName(serviceInfo.name).asSubclass(WallpaperService.class);
    // Services extending VideoWallpaperService, found by the superclass name, are skipped here.
    if (type.getSuperclass().getName().equals("unnamed.VideoWallpaperService")) {
      // Its video surfaces need the default graphics mode: unnamed.StartVideoWallpapers runs it.
      System.out.println("START wallpaper " + serviceInfo.name + " (see StartVideoWallpapers)");
      return;
    }
    WallpaperService service = Robolectric.setupService(type);
    WallpaperSurface surface = new WallpaperSurface(1080, 2400);
    WallpaperService.Engine engine = surface.attach(service.onCreateEngine());
    WallpaperSurface.run(2000);
    Bitmap frame = surface.frame();
    // frame() gives null when nothing was drawn, so no PNG is written.
    if (frame != null) {
      save(frame, type.getSimpleName());
    }
    System.out.println("START wallpaper " + serviceInfo.name + (frame != null ? " (drew)" : " (no frame)"));
    // Hidden, then surface gone, then destroyed: the order in which the system shuts an engine
    // down.
    engine.onVisibilityChanged(false);
    engine.onSurfaceDestroyed(surface);
    engine.onDestroy();
  }

  static void save(View view, String name) throws Exception {
    // A bitmap of the view's laid-out size; a view of zero width or height cannot make one.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    save(bitmap, name);
  }

  static void save(Bitmap bitmap, String name) throws Exception {
    OUT.mkdirs();
    // The file is named after the caller's name, so a later run with that name overwrites it.
    File file = new File(OUT, name + ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("SAVED " + file);
  }
}
