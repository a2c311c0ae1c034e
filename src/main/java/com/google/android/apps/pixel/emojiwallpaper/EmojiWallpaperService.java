/*
 * Live wallpaper service that creates an emoji wallpaper engine for each surface. When the system
 * supplies a wallpaper description, that description is passed to the engine.
 */
package com.google.android.apps.pixel.emojiwallpaper;

import android.app.wallpaper.WallpaperDescription;
import android.content.Context;
import android.view.SurfaceHolder;

import unnamed.EmojiWallpaperEngine;
import unnamed.LiveWallpaperService;
import unnamed.SurfaceEngineCallbacks;

/** Class to represent EmojiWallpaperService */
public final class EmojiWallpaperService extends LiveWallpaperService {
  @Override
  public final SurfaceEngineCallbacks createRenderer(Context context, SurfaceHolder surfaceHolder) {
    // Without a description the engine receives null and must fall back to its own content.
    return new EmojiWallpaperEngine(context, surfaceHolder, null);
  }

  @Override
  public final SurfaceEngineCallbacks createRendererWithDescription(
      Context context, SurfaceHolder surfaceHolder, WallpaperDescription wallpaperDescription) {
    return new EmojiWallpaperEngine(context, surfaceHolder, wallpaperDescription);
  }
}
