package com.google.android.apps.pixel.emojiwallpaper.metadata;

import android.graphics.Color;

import java.util.List;

import unnamed.EmojiDefaults;
import unnamed.JsonAdapted;
import unnamed.JsonKey;
import unnamed.WallpaperMetadataBuilder;

/**
 * An object to save and restore wallpaper metadata.
 */
@JsonAdapted
public abstract class WallpaperMetadata {
    public static final int DEFAULT_EMOJI_COLOR = Color.parseColor("#8FB497");
    public static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#BDDBCB");

    /**
     * Creates a builder with no values set.
     */
    public static WallpaperMetadataBuilder newBuilder() {
        return new WallpaperMetadataBuilder();
    }

    /**
     * Creates a builder with default values.
     */
    public static WallpaperMetadataBuilder defaultBuilder() {
        // Every field gets a value here, and read() starts from this builder, so any key missing
        // from stored JSON keeps the value set below.
        WallpaperMetadataBuilder builder = new WallpaperMetadataBuilder();
        builder.setVersion(1);
        builder.setEmojis(EmojiDefaults.emojiTexts);
        builder.setEmojiColor(DEFAULT_EMOJI_COLOR);
        builder.setBackgroundColor(DEFAULT_BACKGROUND_COLOR);
        builder.setPattern(1);
        builder.setPatternScale(0.375f);
        builder.setCanvasWidth(1);
        builder.setCanvasHeight(1);
        builder.setRandomSeed(10L);
        builder.setIsLive(false);
        return builder;
    }

    /**
     * Metadata schema version.
     */
    @JsonKey(name = "version")
    public abstract int getVersion();

    /**
     * List of emoji used for this wallpaper.
     */
    @JsonKey(name = "emojis")
    public abstract List<String> getEmojis();

    /**
     * The color used for emojis.
     */
    @JsonKey(name = "emojiColor")
    public abstract int getEmojiColor();

    /**
     * The background color.
     */
    @JsonKey(name = "backgroundColor")
    public abstract int getBackgroundColor();

    /**
     * The pattern.
     */
    @JsonKey(name = "pattern")
    public abstract int getPattern();

    /**
     * The scale of the pattern.
     */
    @JsonKey(name = "patternScale")
    public abstract float getPatternScale();

    /**
     * The canvas width.
     */
    @JsonKey(name = "canvasWidth")
    public abstract int getCanvasWidth();

    /**
     * The canvas height.
     */
    @JsonKey(name = "canvasHeight")
    public abstract int getCanvasHeight();

    /**
     * The random seed, used to preserve the wallpaper randomness.
     */
    @JsonKey(name = "randomSeed")
    public abstract long getRandomSeed();

    /**
     * The boolean to indicate if the wallpaper is set as live wallpaper.
     */
    @JsonKey(name = "isLive")
    public abstract boolean isLive();

    /**
     * True only when the emoji list is empty and both colors and both canvas sizes are zero.
     * Version, pattern, scale, seed and isLive are ignored. The defaults never count as empty,
     * because their colors are nonzero and the canvas is 1 by 1. getEmojis() must not be null, or
     * isEmpty() throws.
     */
    public final boolean isEmpty() {
        return getEmojis().isEmpty()
                && getEmojiColor() == 0
                && getBackgroundColor() == 0
                && getCanvasWidth() == 0
                && getCanvasHeight() == 0;
    }
}
