/*
 * Provides the immutable value form of WallpaperMetadata that the builder produces. The getters
 * are annotated with JsonKey names equal to the field names. equals compares against any
 * WallpaperMetadata through its getters, and hashCode mixes the same ten fields in the same order,
 * so values that are equal also hash equally. toString prints every field in constructor order.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

import java.util.List;

final class WallpaperMetadataValue extends WallpaperMetadata {
    private final int backgroundColor;
    private final int canvasHeight;
    private final int canvasWidth;
    private final List emojis;
    private final int emojiColor;
    private final boolean isLive;
    private final int pattern;
    private final float patternScale;
    private final long randomSeed;
    private final int version;

    @Override
    @JsonKey(name = "patternScale")
    public float getPatternScale() {
        return this.patternScale;
    }

    @Override
    @JsonKey(name = "backgroundColor")
    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    @JsonKey(name = "canvasHeight")
    public int getCanvasHeight() {
        return this.canvasHeight;
    }

    @Override
    @JsonKey(name = "canvasWidth")
    public int getCanvasWidth() {
        return this.canvasWidth;
    }

    @Override
    @JsonKey(name = "emojiColor")
    public int getEmojiColor() {
        return this.emojiColor;
    }

    @Override
    @JsonKey(name = "pattern")
    public int getPattern() {
        return this.pattern;
    }

    @Override
    @JsonKey(name = "version")
    public int getVersion() {
        return this.version;
    }

    @Override
    @JsonKey(name = "randomSeed")
    public long getRandomSeed() {
        return this.randomSeed;
    }

    @Override
    @JsonKey(name = "emojis")
    public List getEmojis() {
        return this.emojis;
    }

    @Override
    @JsonKey(name = "isLive")
    public boolean isLive() {
        return this.isLive;
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null list into the text null instead of throwing.
        String valueOf = String.valueOf(this.emojis);
        int version = this.version;
        int emojiColor = this.emojiColor;
        int backgroundColor = this.backgroundColor;
        int pattern = this.pattern;
        float patternScale = this.patternScale;
        int canvasWidth = this.canvasWidth;
        int canvasHeight = this.canvasHeight;
        long randomSeed = this.randomSeed;
        boolean isLive = this.isLive;
        StringBuilder sb = new StringBuilder();
        sb.append("WallpaperMetadata{version=");
        sb.append(version);
        sb.append(", emojis=");
        sb.append(valueOf);
        sb.append(", emojiColor=");
        sb.append(emojiColor);
        sb.append(", backgroundColor=");
        sb.append(backgroundColor);
        sb.append(", pattern=");
        sb.append(pattern);
        sb.append(", patternScale=");
        sb.append(patternScale);
        sb.append(", canvasWidth=");
        sb.append(canvasWidth);
        sb.append(", canvasHeight=");
        sb.append(canvasHeight);
        sb.append(", randomSeed=");
        sb.append(randomSeed);
        sb.append(", isLive=");
        sb.append(isLive);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The builder is the caller here, and its build only passes a non-null emojis list.
     */
    public WallpaperMetadataValue(int version, List emojis, int emojiColor, int backgroundColor, int pattern, float patternScale, int canvasWidth, int canvasHeight, long randomSeed, boolean isLive) {
        this.version = version;
        this.emojis = emojis;
        this.emojiColor = emojiColor;
        this.backgroundColor = backgroundColor;
        this.pattern = pattern;
        this.patternScale = patternScale;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.randomSeed = randomSeed;
        this.isLive = isLive;
    }

    @Override
    public final int hashCode() {
        long seed = this.randomSeed;
        // The running hash h starts at 1000003, and each field in turn becomes h = (h ^ field) *
        // 1000003, with int overflow simply wrapping. The long seed is folded as high word XOR low
        // word, and the float is folded by its bits. isLive then contributes 1231 if true and 1237
        // if false.
        int hash = (((((((((((((((((this.version ^ 1000003) * 1000003) ^ this.emojis.hashCode()) * 1000003) ^ this.emojiColor) * 1000003) ^ this.backgroundColor) * 1000003) ^ this.pattern) * 1000003) ^ Float.floatToIntBits(this.patternScale)) * 1000003) ^ this.canvasWidth) * 1000003) ^ this.canvasHeight) * 1000003) ^ ((int) ((seed >>> 32) ^ seed))) * 1000003;
        return hash ^ (true != this.isLive ? 1237 : 1231);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails this instanceof test and returns false.
        if (!(obj instanceof WallpaperMetadata)) {
            return false;
        }
        WallpaperMetadata wallpaperMetadata = (WallpaperMetadata) obj;
        // patternScale is compared by bits to match hashCode. This makes NaN equal to NaN but 0.0
        // unequal to -0.0. emojis uses List.equals, so order matters.
        return this.version == wallpaperMetadata.getVersion() && this.emojis.equals(wallpaperMetadata.getEmojis()) && this.emojiColor == wallpaperMetadata.getEmojiColor() && this.backgroundColor == wallpaperMetadata.getBackgroundColor() && this.pattern == wallpaperMetadata.getPattern() && Float.floatToIntBits(this.patternScale) == Float.floatToIntBits(wallpaperMetadata.getPatternScale()) && this.canvasWidth == wallpaperMetadata.getCanvasWidth() && this.canvasHeight == wallpaperMetadata.getCanvasHeight() && this.randomSeed == wallpaperMetadata.getRandomSeed() && this.isLive == wallpaperMetadata.isLive();
    }
}
