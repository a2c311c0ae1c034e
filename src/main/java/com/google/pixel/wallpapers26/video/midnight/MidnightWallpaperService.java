/*
 * Builds the renderer for the midnight video wallpaper from app resources. It reads three theme
 * colors for WallpaperColors, a scale for the animation config, and paths for the light and dark
 * still images and fallback images. It also reads the light and dark video paths and a
 * static-wallpaper flag. All of these go into one WallpaperConfig, which the base service's
 * createRendererFromConfig turns into engine callbacks. The description-aware entry point ignores
 * the description and takes the same path.
 */
package com.google.pixel.wallpapers26.video.midnight;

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

public final class MidnightWallpaperService extends VideoWallpaperService {
  @Override
  public final SurfaceEngineCallbacks createRenderer(Context context, SurfaceHolder surfaceHolder) {
    Resources res = context.getResources();
    WallpaperColors colors;
    // The array must hold the primary, secondary and tertiary colors at indices 0 to 2. A missing
    // entry yields the default 0, which Color.valueOf reads as fully transparent black.
    TypedArray colorArray = res.obtainTypedArray(R.array.midnight_colors);
    int primaryColor = colorArray.getColor(/* index= */ 0, /* default= */ 0);
    int secondaryColor = colorArray.getColor(/* index= */ 1, /* default= */ 0);
    int tertiaryColor = colorArray.getColor(/* index= */ 2, /* default= */ 0);
    // The typed array is returned to the pool after the last read, so no color may be read from it
    // past this point.
    colorArray.recycle();
    colors =
        new WallpaperColors(
            Color.valueOf(primaryColor),
            Color.valueOf(secondaryColor),
            Color.valueOf(tertiaryColor));
    // Only scale is set on this config; its other fields keep whatever the constructor gives them
    // from the resources.
    AnimationConfig motionConfig =
        new AnimationConfig(Objects.requireNonNull(context.getResources()));
    motionConfig.scale = res.getFloat(R.dimen.midnight_scale);
    // These values are read but not applied.
    res.getFloat(R.dimen.midnight_fold_scale_locked_speed);
    res.getFloat(R.dimen.midnight_fold_scale_default);
    res.getFloat(R.dimen.midnight_fold_scale_max);
    res.getFloat(R.dimen.midnight_fold_scale_unlocked_speed);
    RenderConfig fileConfig =
        new RenderConfig(Objects.requireNonNull(context.getResources()));
    // Each resource string becomes a File path as is; nothing here checks that the file exists.
    fileConfig.frontImageFile = new File(res.getString(R.string.midnight_front_image));
    fileConfig.frontDarkImageFile = new File(res.getString(R.string.midnight_front_dark_image));
    fileConfig.videoFallbackImageFile = new File(res.getString(R.string.midnight_video_fallback_image));
    fileConfig.videoFallbackDarkImageFile = new File(res.getString(R.string.midnight_video_fallback_dark_image));
    // The light video is passed before the dark one, and the static flag comes from the shared
    // video26_static_wallpaper resource rather than a midnight-specific one.
    WallpaperConfig config =
        new WallpaperConfig(
            colors,
            motionConfig,
            fileConfig,
            new File(res.getString(R.string.midnight_video)),
            new File(res.getString(R.string.midnight_video_dark)),
            res.getBoolean(R.bool.video26_static_wallpaper));
    return createRendererFromConfig(context, surfaceHolder, config);
  }

  @Override
  public final SurfaceEngineCallbacks createRendererWithDescription(
      Context context, SurfaceHolder surfaceHolder, WallpaperDescription wallpaperDescription) {
    // The wallpaper description is dropped, so every engine gets the same fixed midnight
    // configuration.
    return createRenderer(context, surfaceHolder);
  }
}
