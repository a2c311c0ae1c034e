/*
 * Holds four image files that callers assign through the public fields before use. Each getter
 * returns its field, or passes the field name to EqualityUtil.throwUninitialized when it is null.
 * equals, hashCode and toString use only the Resources object, so configs over the same Resources
 * are equal whatever files they hold. VideoWallpaperService requires all four files to exist
 * before it builds the video engine.
 */
package unnamed;

import android.content.res.Resources;

import java.io.File;

public final class RenderConfig {
    public File frontDarkImageFile;
    public File frontImageFile;
    public File videoFallbackDarkImageFile;
    public File videoFallbackImageFile;
    private final Resources resources;

    public RenderConfig(Resources resources) {
        this.resources = resources;
    }

    public final File getFrontDarkImageFile() {
        File file = this.frontDarkImageFile;
        if (file != null) return file;
        // The name passed matches the field, identifying which file was never assigned.
        EqualityUtil.throwUninitialized("frontDarkImageFile");
        return null;
    }

    public final File getFrontImageFile() {
        File file = this.frontImageFile;
        if (file != null) return file;
        EqualityUtil.throwUninitialized("frontImageFile");
        return null;
    }

    public final File getVideoFallbackDarkImageFile() {
        File file = this.videoFallbackDarkImageFile;
        if (file != null) return file;
        EqualityUtil.throwUninitialized("videoFallbackDarkImageFile");
        return null;
    }

    public final File getVideoFallbackImageFile() {
        File file = this.videoFallbackImageFile;
        if (file != null) return file;
        EqualityUtil.throwUninitialized("videoFallbackImageFile");
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RenderConfig)) return false;
        // The file fields are deliberately outside equality.
        return EqualityUtil.areEqual(this.resources, ((RenderConfig) other).resources);
    }

    @Override
    public final int hashCode() {
        return this.resources.hashCode();
    }

    @Override
    public final String toString() {
        return "RenderConfig(res=" + this.resources + ")";
    }
}
