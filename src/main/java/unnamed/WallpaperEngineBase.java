/*
 * Forwards queries and the colors-changed notification to a WallpaperService.Engine that may be
 * absent, returning fallback values when it is: -1 for flags, null for the holder and false for
 * preview and visibility.
 */
package unnamed;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class WallpaperEngineBase {

    public final int getWallpaperFlags() {
        // Reading the field once into a local makes the null check and the call use the same
        // engine even if the field is reassigned between them.
        WallpaperService.Engine engine = this.engine;
        return engine != null? engine.getWallpaperFlags() : -1;
    }
    public final SurfaceHolder getSurfaceHolder() {
        WallpaperService.Engine engine = this.engine;
        return engine != null? engine.getSurfaceHolder() : null;
    }
    public final void notifyColorsChanged() {
        WallpaperService.Engine engine = this.engine;
        if(engine != null)
            engine.notifyColorsChanged();
    }
    public final boolean isPreview() {
        WallpaperService.Engine engine = this.engine;
        return engine != null? engine.isPreview() : false;
    }


    public final boolean isVisible() {
        WallpaperService.Engine engine = this.engine;
        return engine != null? engine.isVisible() : false;
    }
    public WallpaperService.Engine engine;
}
