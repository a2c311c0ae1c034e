package unnamed;

import android.media.Image;
import android.media.ImageWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/** The wallpaper surface's writer: records the size of each picture queued to it (the host has no buffer queue). */
@Implements(ImageWriter.class)
public class ShadowWallpaperWriter {
  private final List<String> queued = Collections.synchronizedList(new ArrayList<>());

  @Implementation
  protected void queueInputImage(Image image) {
    queued.add(image.getWidth() + "x" + image.getHeight());
    image.close();
  }

  /** The sizes of the pictures the engine put on its wallpaper surface. */
  static List<String> queued(FoldableVideoEngine engine) {
    return ((ShadowWallpaperWriter) Shadow.extract(engine.imageWriter)).queued;
  }

  static int count(FoldableVideoEngine engine, String size) {
    List<String> queued = queued(engine);
    synchronized (queued) {
      return (int) queued.stream().filter(size::equals).count();
    }
  }
}
