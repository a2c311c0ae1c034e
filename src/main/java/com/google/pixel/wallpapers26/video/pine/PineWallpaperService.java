package com.google.pixel.wallpapers26.video.pine;

import android.app.WallpaperColors;
import android.app.wallpaper.WallpaperDescription;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.SurfaceHolder;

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
    // Indices 0, 1 and 2 supply the three wallpaper colors; any absent entry reads as 0, which is
    // transparent black.
    TypedArray colorArray = res.obtainTypedArray(2130903093);
    int primaryColor = colorArray.getColor(/* index= */ 0, /* default= */ 0);
    int secondaryColor = colorArray.getColor(/* index= */ 1, /* default= */ 0);
    int tertiaryColor = colorArray.getColor(/* index= */ 2, /* default= */ 0);
    // Recycling has to come after the final getColor, since a recycled array must not be read.
    colorArray.recycle();
    colors =
        new WallpaperColors(
            Color.valueOf(primaryColor),
            Color.valueOf(secondaryColor),
            Color.valueOf(tertiaryColor));
    AnimationConfig motionConfig =
        new AnimationConfig(Objects.requireNonNull(context.getResources()));
    motionConfig.scale = res.getFloat(2131166749);
    // These values are read but not applied.
    res.getFloat(2131166747);
    res.getFloat(2131166745);
    res.getFloat(2131166748);
    res.getFloat(2131166746);
    RenderConfig fileConfig =
        new RenderConfig(Objects.requireNonNull(context.getResources()));
    // The paths come directly from string resources; constructing a File never checks whether the
    // file is present.
    fileConfig.frontImageFile = new File(res.getString(2131886720));
    fileConfig.frontDarkImageFile = new File(res.getString(2131886719));
    fileConfig.videoFallbackImageFile = new File(res.getString(2131886724));
    fileConfig.videoFallbackDarkImageFile = new File(res.getString(2131886723));
    WallpaperConfig config =
        new WallpaperConfig(
            colors,
            motionConfig,
            fileConfig,
            new File(res.getString(2131886725)),
            new File(res.getString(2131886718)),
            res.getBoolean(2131034139));
    return createRendererFromConfig(context, surfaceHolder, config);
  }

  @Override
  public final SurfaceEngineCallbacks createRendererWithDescription(
      Context context, SurfaceHolder surfaceHolder, WallpaperDescription wallpaperDescription) {
    // The description is not used, so this always builds the same engine as the two-argument
    // method.
    return createRenderer(context, surfaceHolder);
  }
}
