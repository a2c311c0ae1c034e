/*
 * Accepts a directory entry only when the metadata read from that entry's path equals the metadata
 * given at construction. Both branches on flags read the same path, so flags does not change the
 * result.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

import java.io.File;
import java.io.FilenameFilter;

public final class MetadataFileFilter implements FilenameFilter {
    private final int flags;
    public final WallpaperMetadata metadata;

    public MetadataFileFilter(WallpaperMetadata wallpaperMetadata, int i) {
        this.flags = i;
        this.metadata = wallpaperMetadata;
    }

    @Override
    public final boolean accept(File file, String str) {
        WallpaperMetadata readMetadata;
        MetadataFileFilter metadataFileFilter;
        if (this.flags != 0) {
            metadataFileFilter = this;
            // The path is the directory path, the platform separator and the entry name.
            readMetadata = WallpaperUtil.readMetadata(file.getPath() + File.separator + str);
        } else {
            readMetadata = WallpaperUtil.readMetadata(file.getPath() + File.separator + str);
            metadataFileFilter = this;
        }
        // equals is called on the stored metadata. When that metadata is a WallpaperMetadataValue,
        // a null read result gives false rather than throwing.
        return metadataFileFilter.metadata.equals(readMetadata);
    }
}
