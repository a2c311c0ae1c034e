/*
 * Builds the renderer for the pine video wallpaper. It first collects WallpaperColors from the
 * first three entries of the pine color array. It then sets the animation scale and points the
 * render config at the light and dark front images and video fallback images. Finally it combines
 * these with the light and dark video paths and the shared static flag into a WallpaperConfig for
 * createRendererFromConfig. Calls that come with a wallpaper description reuse the same build and
 * ignore the description.
 */
package com.google.pixel.wallpapers26.video.pine;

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

public final class PineWallpaperService extends VideoWallpaperService {
  @Override
  public final SurfaceEngineCallbacks createRenderer(Context context, SurfaceHolder surfaceHolder) {
    Resources res = context.getResources();
    WallpaperColors colors;
    // Colors are read by position: index 0 is primary, 1 secondary and 2 tertiary. An absent entry
    // falls back to 0, which gives a transparent black Color.
    TypedArray colorArray = res.obtainTypedArray(R.array.pine_colors);
    int primaryColor = colorArray.getColor(/* index= */ 0, /* default= */ 0);
    int secondaryColor = colorArray.getColor(/* index= */ 1, /* default= */ 0);
    int tertiaryColor = colorArray.getColor(/* index= */ 2, /* default= */ 0);
    // Recycling must follow the last getColor call, since the typed array may not be used once it
    // is back in the pool.
    colorArray.recycle();
    colors =
        new WallpaperColors(
            Color.valueOf(primaryColor),
            Color.valueOf(secondaryColor),
            Color.valueOf(tertiaryColor));
    AnimationConfig motionConfig =
        new AnimationConfig(Objects.requireNonNull(context.getResources()));
    // Of the values read for motion, only this scale reaches the animation config.
    motionConfig.scale = res.getFloat(R.dimen.pine_scale);
    // These values are read but not applied.
    res.getFloat(R.dimen.pine_fold_scale_locked_speed);
    res.getFloat(R.dimen.pine_fold_scale_default);
    res.getFloat(R.dimen.pine_fold_scale_max);
    res.getFloat(R.dimen.pine_fold_scale_unlocked_speed);
    RenderConfig fileConfig =
        new RenderConfig(Objects.requireNonNull(context.getResources()));
    // The four image paths are wrapped in File objects without any existence check; the dark
    // variants sit beside their light counterparts.
    fileConfig.frontImageFile = new File(res.getString(R.string.pine_front_image));
    fileConfig.frontDarkImageFile = new File(res.getString(R.string.pine_front_dark_image));
    fileConfig.videoFallbackImageFile = new File(res.getString(R.string.pine_video_fallback_image));
    fileConfig.videoFallbackDarkImageFile = new File(res.getString(R.string.pine_video_fallback_dark_image));
    // Argument order matters: colors, motion, images, then the light video, then the dark video,
    // then the static flag from video26_static_wallpaper.
    WallpaperConfig config =
        new WallpaperConfig(
            colors,
            motionConfig,
            fileConfig,
            new File(res.getString(R.string.pine_video)),
            new File(res.getString(R.string.pine_video_dark)),
            res.getBoolean(R.bool.video26_static_wallpaper));
    return createRendererFromConfig(context, surfaceHolder, config);
  }

  @Override
  public final SurfaceEngineCallbacks createRendererWithDescription(
      Context context, SurfaceHolder surfaceHolder, WallpaperDescription wallpaperDescription) {
    // The description is ignored, so every engine renders the same pine setup.
    return createRenderer(context, surfaceHolder);
  }
}
