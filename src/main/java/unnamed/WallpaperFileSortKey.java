package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.configuration.EmojiWallpaperInfoProvider;

import java.io.File;
import java.util.function.ToLongFunction;

/** Sort key of a saved wallpaper file: its modification time, read under the file's lock. */
public final class WallpaperFileSortKey implements ToLongFunction<File> {
    private final EmojiWallpaperInfoProvider provider;

    public WallpaperFileSortKey(EmojiWallpaperInfoProvider provider) {
        this.provider = provider;
    }

    @Override
    public final long applyAsLong(File file) {
        synchronized (provider.getFileLock(file)) {
            return file.lastModified();
        }
    }
}
