/*
 * Immutable value holding ten wallpaper settings, from the emoji list and colours to canvas size,
 * random seed and live flag. Each setting is exposed through an accessor whose @SerializedKey
 * gives its serialized key. Equality, hashing and toString all cover the same ten fields in the
 * same order, so two instances built from equal arguments compare equal, hash alike and print
 * alike. Equality reads the other object through the WallpaperMetadata accessors, so an instance
 * can equal any other WallpaperMetadata with matching values.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

import java.util.List;

final class AutoWallpaperMetadata extends WallpaperMetadata {
    private final int version;
    /**
     * Stored as given. equals and hashCode call methods on it directly, so it must be non-null for
     * them, while toString prints a null list as "null".
     */
    private final List emojis;
    private final int emojiColor;
    private final int backgroundColor;
    private final int pattern;
    private final float patternScale;
    private final int canvasWidth;
    private final int canvasHeight;
    private final long randomSeed;
    private final boolean live;

    public AutoWallpaperMetadata(int version, List emojis, int emojiColor, int backgroundColor, int pattern, float patternScale, int canvasWidth, int canvasHeight, long randomSeed, boolean live) {
        this.version = version;
        this.emojis = emojis;
        this.emojiColor = emojiColor;
        this.backgroundColor = backgroundColor;
        this.pattern = pattern;
        this.patternScale = patternScale;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.randomSeed = randomSeed;
        this.live = live;
    }

    @Override
    @SerializedKey(value = "version")
    public int version() {
        return this.version;
    }

    @Override
    @SerializedKey(value = "emojis")
    public List emojis() {
        return this.emojis;
    }

    @Override
    @SerializedKey(value = "emojiColor")
    public int emojiColor() {
        return this.emojiColor;
    }

    @Override
    @SerializedKey(value = "backgroundColor")
    public int backgroundColor() {
        return this.backgroundColor;
    }

    @Override
    @SerializedKey(value = "pattern")
    public int pattern() {
        return this.pattern;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any WallpaperMetadata, not only this class, and reads the other side through its
        // accessors. Floats are compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f
        // differ.
        if (o instanceof WallpaperMetadata) {
            WallpaperMetadata metadata = (WallpaperMetadata) o;
            return this.version == metadata.version()
                    && this.emojis.equals(metadata.emojis())
                    && this.emojiColor == metadata.emojiColor()
                    && this.backgroundColor == metadata.backgroundColor()
                    && this.pattern == metadata.pattern()
                    && Float.floatToIntBits(this.patternScale) == Float.floatToIntBits(metadata.patternScale())
                    && this.canvasWidth == metadata.canvasWidth()
                    && this.canvasHeight == metadata.canvasHeight()
                    && this.randomSeed == metadata.randomSeed()
                    && this.live == metadata.isLive();
        }
        return false;
    }

    @Override
    @SerializedKey(value = "patternScale")
    public float patternScale() {
        return this.patternScale;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value by XOR and then multiplication by 1000003, so
        // field order changes the result. For version 1 the first step gives 1 ^ 1000003 = 1000002
        // before the multiply, and int overflow simply wraps.
        int head =
                (((((((((this.version ^ 1000003) * 1000003) ^ this.emojis.hashCode()) * 1000003)
                                                                ^ this.emojiColor)
                                                        * 1000003)
                                                ^ this.backgroundColor)
                                        * 1000003)
                                ^ this.pattern)
                        * 1000003;
        // Hashing the float by its bit pattern keeps the hash consistent with the bit-pattern
        // comparison in equals.
        int scaleBits = Float.floatToIntBits(this.patternScale);
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int liveHash = this.live ? 1231 : 1237;
        int widthHash = (((head ^ scaleBits) * 1000003) ^ this.canvasWidth) * 1000003;
        // Folds the 64-bit seed into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does; a seed of 1L << 32 contributes 1.
        long seed = this.randomSeed;
        return ((((widthHash ^ this.canvasHeight) * 1000003) ^ ((int) (seed ^ (seed >>> 32)))) * 1000003) ^ liveHash;
    }

    @Override
    @SerializedKey(value = "canvasHeight")
    public int canvasHeight() {
        return this.canvasHeight;
    }

    @Override
    @SerializedKey(value = "canvasWidth")
    public int canvasWidth() {
        return this.canvasWidth;
    }

    @Override
    @SerializedKey(value = "randomSeed")
    public long randomSeed() {
        return this.randomSeed;
    }

    /**
     * The serialized key is "isLive" although the field is named live.
     */
    @Override
    @SerializedKey(value = "isLive")
    public boolean isLive() {
        return this.live;
    }

    @Override
    public final String toString() {
        // The output is labelled WallpaperMetadata whatever the runtime class, and its keys match
        // the serialized names, so it ends with isLive=true} or isLive=false}.
        int versionValue = this.version;
        String emojisText = String.valueOf(this.emojis);
        int emojiColorValue = this.emojiColor;
        int backgroundColorValue = this.backgroundColor;
        int patternValue = this.pattern;
        float patternScaleValue = this.patternScale;
        int canvasWidthValue = this.canvasWidth;
        int canvasHeightValue = this.canvasHeight;
        long randomSeedValue = this.randomSeed;
        boolean liveValue = this.live;
        StringBuilder sb = new StringBuilder();
        sb.append("WallpaperMetadata{version=");
        sb.append(versionValue);
        sb.append(", emojis=");
        sb.append(emojisText);
        sb.append(", emojiColor=");
        sb.append(emojiColorValue);
        sb.append(", backgroundColor=");
        sb.append(backgroundColorValue);
        sb.append(", pattern=");
        sb.append(patternValue);
        sb.append(", patternScale=");
        sb.append(patternScaleValue);
        sb.append(", canvasWidth=");
        sb.append(canvasWidthValue);
        sb.append(", canvasHeight=");
        sb.append(canvasHeightValue);
        sb.append(", randomSeed=");
        sb.append(randomSeedValue);
        sb.append(", isLive=");
        sb.append(liveValue);
        sb.append("}");
        return sb.toString();
    }
}
