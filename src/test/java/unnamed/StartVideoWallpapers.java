package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The launcher's part for the video wallpapers of the manifest (run with StartApp): each engine
 * is started on a surface, shows its fallback image, decodes its video through the codec shadow
 * and rests on the last frame; the launcher's first page places the picture (its left and right
 * edges on the screen, its scale). The codec shadow has no pixels, so the saved frame is the picture
 * file the engine drew first (its fallback image).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowWallpaperWriter.class, ShadowVideoExtractor.class, ShadowWallpaperLayer.class})
public class StartVideoWallpapers {
  @Test
  public void start() throws Exception {
    VideoFixture.install();
    new File("target/run").mkdirs();
    for (ServiceInfo info : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
        RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_SERVICES).services) {
      Class<?> type = Class.forName(info.name);
      if (!VideoWallpaperService.class.isAssignableFrom(type)) {
        continue;
      }
      CountDownLatch loading = VideoFixture.holdVideoLoading();
      LiveWallpaperEngine engine = VideoFixture.start(type.asSubclass(VideoWallpaperService.class), 1080, 2400);
      FoldableVideoEngine video = (FoldableVideoEngine) engine.renderer;
      VideoFixture.until(() -> ShadowWallpaperWriter.count(video, "1080x2400") > 0);
      loading.countDown();
      VideoFixture.until(() -> video.frameDecoder != null);
      engine.onOffsetsChanged(0f, 0f, 0.25f, 0f, 0, 0);
      VideoFixture.until(() -> ShadowWallpaperWriter.count(video, VideoFixture.WIDTH + "x" + VideoFixture.HEIGHT) > 0);
      String shown = VideoFixture.bitmapFile(video, "closedBitmap");
      File png = new File("target/run", type.getSimpleName() + ".png");
      Files.copy(new File(shown).toPath(), png.toPath(), StandardCopyOption.REPLACE_EXISTING);
      System.out.println("START wallpaper " + info.name + ": pictures on the surface "
          + ShadowWallpaperWriter.queued(video) + ", video " + VideoFixture.opened.get(VideoFixture.opened.size() - 1)
          + " at frame " + video.frameDecoder.currentIndex.get() + ", fold state "
          + CommonUtils.foldStateName(video.foldController.state) + ", picture at "
          + ShadowWallpaperLayer.shown(engine));
      System.out.println("SAVED " + png + " (" + shown + ")");
      engine.onVisibilityChanged(false);
      VideoFixture.stop(engine);
    }
  }
}
