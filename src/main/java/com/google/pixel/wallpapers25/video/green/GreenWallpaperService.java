/*
 * Video wallpaper service for the green set. createRenderer reads three theme colors, an animation
 * scale, four still-image paths, two video paths and a static-wallpaper flag from resources. It
 * bundles them into a WallpaperConfig and passes that to createRendererFromConfig. The
 * description-based entry point ignores its description and takes the same path, so both produce
 * the same configuration.
 */
package com.google.pixel.wallpapers25.video.green;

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

public final class GreenWallpaperService extends VideoWallpaperService {
    @Override
    public final SurfaceEngineCallbacks createRenderer(Context context, SurfaceHolder cr) {
        Resources r = context.getResources();
        // Indices 0, 1 and 2 are read from this array, and an entry holding no value yields the
        // default 0.
        TypedArray colors = r.obtainTypedArray(R.array.green_colors);
        // Acts as a null check, throwing NullPointerException before any color is read.
        colors.getClass();
        int c1 = colors.getColor(0, 0);
        int c2 = colors.getColor(1, 0);
        int c3 = colors.getColor(2, 0);
        // Recycled only after all three ints are copied out, since a TypedArray must not be read
        // after recycle.
        colors.recycle();
        AnimationConfig animationConfig = new AnimationConfig(Objects.requireNonNull(context.getResources()));
        // The scale is the only value from these dimensions stored on the animation config.
        animationConfig.scale = r.getFloat(R.dimen.green_scale);
        r.getFloat(R.dimen.green_fold_scale_locked_speed);
        r.getFloat(R.dimen.green_fold_scale_default);
        r.getFloat(R.dimen.green_fold_scale_max);
        r.getFloat(R.dimen.green_fold_scale_unlocked_speed);
        RenderConfig renderConfig = new RenderConfig(Objects.requireNonNull(context.getResources()));
        // new File only wraps the resource string, so whether the image exists is not checked
        // here.
        renderConfig.frontImageFile = new File(r.getString(R.string.green_front_image));
        renderConfig.frontDarkImageFile = new File(r.getString(R.string.green_front_dark_image));
        renderConfig.videoFallbackImageFile = new File(r.getString(R.string.green_video_fallback_image));
        renderConfig.videoFallbackDarkImageFile = new File(r.getString(R.string.green_video_fallback_dark_image));
        // WallpaperConfig takes its arguments in a fixed order. First come the colors, then the
        // animation and render configs. Next are green_video, then green_video_dark. The shared
        // video_static_wallpaper flag comes last.
        return this.createRendererFromConfig(context, cr, new WallpaperConfig(new WallpaperColors(Color.valueOf(c1), Color.valueOf(c2), Color.valueOf(c3)), animationConfig, renderConfig, new File(r.getString(R.string.green_video)), new File(r.getString(R.string.green_video_dark)), r.getBoolean(R.bool.video_static_wallpaper)));
    }

    @Override
    public final SurfaceEngineCallbacks createRendererWithDescription(Context context, SurfaceHolder cr, final WallpaperDescription desc) {
        // The description is never read, so every description gives the same renderer as
        // createRenderer.
        return this.createRenderer(context, cr);
    }
}
