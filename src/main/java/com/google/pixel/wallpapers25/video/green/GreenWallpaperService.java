package com.google.pixel.wallpapers25.video.green;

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

/**
 * Video wallpaper whose colors, animation scale, image files and flag all come from this package's
 * resources.
 */
public final class GreenWallpaperService extends VideoWallpaperService {
    @Override
    public final SurfaceEngineCallbacks createRenderer(Context context, SurfaceHolder cr) {
        Resources r = context.getResources();
        // The array must list at least three colors; an index with no value falls back to 0.
        TypedArray colors = r.obtainTypedArray(2130903069);
        // Throws NullPointerException if the array is null.
        colors.getClass();
        int c1 = colors.getColor(0, 0);
        int c2 = colors.getColor(1, 0);
        int c3 = colors.getColor(2, 0);
        // Recycled as soon as the three colors are read, because typed arrays are pooled.
        colors.recycle();
        AnimationConfig animationConfig = new AnimationConfig(Objects.requireNonNull(context.getResources()));
        animationConfig.scale = r.getFloat(2131165693);
        r.getFloat(2131165691);
        r.getFloat(2131165689);
        r.getFloat(2131165692);
        r.getFloat(2131165690);
        RenderConfig renderConfig = new RenderConfig(Objects.requireNonNull(context.getResources()));
        renderConfig.frontImageFile = new File(r.getString(2131886322));
        renderConfig.frontDarkImageFile = new File(r.getString(2131886321));
        renderConfig.videoFallbackImageFile = new File(r.getString(2131886326));
        renderConfig.videoFallbackDarkImageFile = new File(r.getString(2131886325));
        // Colors go in primary, secondary, tertiary order, following array indices 0, 1 and 2.
        return this.createRendererFromConfig(context, cr, new WallpaperConfig(new WallpaperColors(Color.valueOf(c1), Color.valueOf(c2), Color.valueOf(c3)), animationConfig, renderConfig, new File(r.getString(2131886327)), new File(r.getString(2131886320)), r.getBoolean(2131034157)));
    }

    @Override
    public final SurfaceEngineCallbacks createRendererWithDescription(Context context, SurfaceHolder cr, final WallpaperDescription desc) {
        // The description is ignored; the result matches createRenderer.
        return this.createRenderer(context, cr);
    }
}
