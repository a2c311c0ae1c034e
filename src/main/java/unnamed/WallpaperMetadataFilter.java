/*
 * File name filter that accepts a directory entry when the metadata read from its full path equals
 * the metadata given to the filter.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

import java.io.File;
import java.io.FilenameFilter;

public final class WallpaperMetadataFilter implements FilenameFilter {
    private final int mode;
    public final WallpaperMetadata metadata;

    public WallpaperMetadataFilter(WallpaperMetadata wallpaperMetadata, int mode) {
        this.mode = mode;
        this.metadata = wallpaperMetadata;
    }

    @Override
    public final boolean accept(File file, String str) {
        // The path is the directory path, the platform separator and the entry name. The stored
        // metadata's equals decides the match, so for AutoWallpaperMetadata any WallpaperMetadata
        // with matching values is accepted.
        if (this.mode != 0) {
            return this.metadata.equals(
                    WallpaperUtil.readMetadata(file.getPath() + File.separator + str));
        }
        return this.metadata.equals(
                WallpaperUtil.readMetadata(file.getPath() + File.separator + str));
    }
}
