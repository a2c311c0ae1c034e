/*
 * Bundles the inputs for the video wallpaper in final fields: colours, animation and render
 * configs, two video files and a static flag. equals compares all six fields, and hashCode
 * combines them with the multiply-by-31 scheme so the two agree. AnimationConfig and RenderConfig
 * compare only their Resources, so configs differing in scale or image files can still be equal.
 */
package unnamed;

import android.app.WallpaperColors;

import java.io.File;

public final class WallpaperConfig {
    /**
     * Private and read here only by equals, hashCode and toString.
     */
    private final boolean useStaticWallpaper;
    public final WallpaperColors wallpaperColors;
    public final AnimationConfig animationConfig;
    public final RenderConfig renderConfig;
    public final File videoFile;
    public final File darkVideoFile;

    public WallpaperConfig(WallpaperColors wallpaperColors, AnimationConfig animationConfig, RenderConfig renderConfig, File videoFile, File darkVideoFile, boolean useStaticWallpaper) {
        this.wallpaperColors = wallpaperColors;
        this.animationConfig = animationConfig;
        this.renderConfig = renderConfig;
        this.videoFile = videoFile;
        this.darkVideoFile = darkVideoFile;
        this.useStaticWallpaper = useStaticWallpaper;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WallpaperConfig)) return false;

        WallpaperConfig config = (WallpaperConfig) other;
        if (!EqualityUtil.areEqual(this.wallpaperColors, config.wallpaperColors)) return false;
        if (!EqualityUtil.areEqual(this.animationConfig, config.animationConfig)) return false;
        if (!EqualityUtil.areEqual(this.renderConfig, config.renderConfig)) return false;
        if (!EqualityUtil.areEqual(this.videoFile, config.videoFile)) return false;
        if (!EqualityUtil.areEqual(this.darkVideoFile, config.darkVideoFile)) return false;
        return this.useStaticWallpaper == config.useStaticWallpaper;
    }

    @Override
    public final int hashCode() {
        // Each object field must be non-null here, or hashCode throws NullPointerException.
        int result = this.wallpaperColors.hashCode();
        result = result * 31 + this.animationConfig.hashCode();
        result = result * 31 + this.renderConfig.hashCode();
        result = result * 31 + this.videoFile.hashCode();
        result = result * 31 + this.darkVideoFile.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return result * 31 + (this.useStaticWallpaper ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "VideoWallpaperBaseConfig(wallpaperColors=" + this.wallpaperColors + ", animationConfig=" + this.animationConfig + ", renderConfig=" + this.renderConfig + ", videoFile=" + this.videoFile + ", darkVideoFile=" + this.darkVideoFile + ", useStaticWallpaper=" + this.useStaticWallpaper + ")";
    }
}
