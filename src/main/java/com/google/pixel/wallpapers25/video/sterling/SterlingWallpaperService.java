/*
 * Video wallpaper service for the sterling set. createRenderer reads its colors, scale, image
 * paths and video paths from sterling-prefixed resources and builds a WallpaperConfig from them.
 * The static-wallpaper flag comes from the unprefixed video_static_wallpaper resource. The result
 * goes to createRendererFromConfig. The description-based entry point delegates to createRenderer,
 * ignoring the description.
 */
package com.google.pixel.wallpapers25.video.sterling;

import android.app.WallpaperColors;
import android.app.wallpaper.WallpaperDescription;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.SurfaceHolder;

import com.google.android.apps.pixel.emojiwallpaper.R;
import java.io.File;
import java.util.Objects;

import unnamed.AnimationConfig;
import unnamed.RenderConfig;
import unnamed.SurfaceEngineCallbacks;
import unnamed.VideoWallpaperService;
import unnamed.WallpaperConfig;

public final class SterlingWallpaperService extends VideoWallpaperService {
    @Override
    public final SurfaceEngineCallbacks createRenderer(Context context, SurfaceHolder cr) {
        Resources resources = context.getResources();
        // Colors are taken from indices 0 to 2, and an index with no value falls back to 0.
        TypedArray colors = resources.obtainTypedArray(R.array.sterling_colors);
        // Throws NullPointerException right away if the array reference is null, before any read.
        colors.getClass();
        int c1 = colors.getColor(0, 0);
        int c2 = colors.getColor(1, 0);
        int c3 = colors.getColor(2, 0);
        // Recycled once the three colors are copied into locals; the TypedArray is not touched
        // afterwards.
        colors.recycle();
        AnimationConfig animationConfig = new AnimationConfig(Objects.requireNonNull(context.getResources()));
        // Only this scale is stored on the animation config.
        animationConfig.scale = resources.getFloat(R.dimen.sterling_scale);
        resources.getFloat(R.dimen.sterling_fold_scale_locked_speed);
        resources.getFloat(R.dimen.sterling_fold_scale_default);
        resources.getFloat(R.dimen.sterling_fold_scale_max);
        resources.getFloat(R.dimen.sterling_fold_scale_unlocked_speed);
        RenderConfig renderConfig = new RenderConfig(Objects.requireNonNull(context.getResources()));
        // Each path string is wrapped as a File without touching the file system, so a bad path is
        // not caught here.
        renderConfig.frontImageFile = new File(resources.getString(R.string.sterling_front_image));
        renderConfig.frontDarkImageFile = new File(resources.getString(R.string.sterling_front_dark_image));
        renderConfig.videoFallbackImageFile = new File(resources.getString(R.string.sterling_video_fallback_image));
        renderConfig.videoFallbackDarkImageFile = new File(resources.getString(R.string.sterling_video_fallback_dark_image));
        // The three colors are passed in array order: index 0 first, index 2 last.
        WallpaperColors wallpaperColors = new WallpaperColors(Color.valueOf(c1), Color.valueOf(c2), Color.valueOf(c3));
        // Of the two videos, this one is the primary file and the _dark resource is the secondary
        // one.
        File primaryFile = new File(resources.getString(R.string.sterling_video));
        File secondaryFile = new File(resources.getString(R.string.sterling_video_dark));
        // The flag is the one video_static_wallpaper resource, not a sterling-specific one.
        return this.createRendererFromConfig(context, cr, new WallpaperConfig(wallpaperColors, animationConfig, renderConfig, primaryFile, secondaryFile, resources.getBoolean(R.bool.video_static_wallpaper)));
    }

    @Override
    public final SurfaceEngineCallbacks createRendererWithDescription(Context context, SurfaceHolder cr, final WallpaperDescription desc) {
        // Ignores desc, so the result matches createRenderer for any description.
        return this.createRenderer(context, cr);
    }
}
