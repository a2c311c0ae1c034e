/*
 * Collects the ten WallpaperMetadata properties and builds an immutable WallpaperMetadataValue.
 * Each of the nine primitive properties sets one bit of propertiesSet: version 1, emojiColor 2,
 * backgroundColor 4, pattern 8, patternScale 16, canvasWidth 32, canvasHeight 64, randomSeed 128,
 * isLive 256. emojis is tracked by being non-null instead. The no-argument constructor starts with
 * no bits set, while the copy constructor marks all of them.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

import java.util.List;

public final class WallpaperMetadataBuilder {
    private int backgroundColor;
    private int canvasHeight;
    private int canvasWidth;
    private List emojis;
    private int emojiColor;
    private boolean isLive;
    private int pattern;
    private float patternScale;
    private long randomSeed;
    private int version;
    // One bit per required primitive property that has been set
    private short propertiesSet;

    public WallpaperMetadataBuilder() {
    }

    public WallpaperMetadataBuilder(WallpaperMetadata wallpaperMetadata) {
        this.version = wallpaperMetadata.getVersion();
        this.emojis = wallpaperMetadata.getEmojis();
        this.emojiColor = wallpaperMetadata.getEmojiColor();
        this.backgroundColor = wallpaperMetadata.getBackgroundColor();
        this.pattern = wallpaperMetadata.getPattern();
        this.patternScale = wallpaperMetadata.getPatternScale();
        this.canvasWidth = wallpaperMetadata.getCanvasWidth();
        this.canvasHeight = wallpaperMetadata.getCanvasHeight();
        this.randomSeed = wallpaperMetadata.getRandomSeed();
        this.isLive = wallpaperMetadata.isLive();
        // 511 is the sum of all nine bits, 1 + 2 + ... + 256. A copied builder can therefore build
        // at once, provided the source's emojis list is non-null.
        this.propertiesSet = (short) 511;
    }

    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.propertiesSet = (short) (this.propertiesSet | 4);
    }

    public final void setCanvasHeight(int canvasHeight) {
        this.canvasHeight = canvasHeight;
        this.propertiesSet = (short) (this.propertiesSet | 64);
    }

    public final void setCanvasWidth(int canvasWidth) {
        this.canvasWidth = canvasWidth;
        this.propertiesSet = (short) (this.propertiesSet | 32);
    }

    public final void setEmojiColor(int emojiColor) {
        this.emojiColor = emojiColor;
        this.propertiesSet = (short) (this.propertiesSet | 2);
    }

    public final void setEmojis(List emojis) {
        // A null list is rejected here, so build's emojis check only catches a builder on which no
        // list was ever set.
        if (emojis == null) {
            throw new NullPointerException("Null emojis");
        }
        this.emojis = emojis;
    }

    public final void setIsLive(boolean isLive) {
        this.isLive = isLive;
        this.propertiesSet = (short) (this.propertiesSet | 256);
    }

    public final void setPattern(int pattern) {
        this.pattern = pattern;
        this.propertiesSet = (short) (this.propertiesSet | 8);
    }

    public final void setPatternScale(float patternScale) {
        this.patternScale = patternScale;
        this.propertiesSet = (short) (this.propertiesSet | 16);
    }

    public final void setRandomSeed(long randomSeed) {
        this.randomSeed = randomSeed;
        this.propertiesSet = (short) (this.propertiesSet | 128);
    }

    public final void setVersion(int version) {
        this.version = version;
        this.propertiesSet = (short) (this.propertiesSet | 1);
    }

    public final WallpaperMetadata build() {
        // Setting a property twice is harmless because OR-ing a bit that is already set leaves
        // propertiesSet unchanged.
        if (this.propertiesSet == 511 && this.emojis != null) {
            return new WallpaperMetadataValue(this.version, this.emojis, this.emojiColor, this.backgroundColor, this.pattern, this.patternScale, this.canvasWidth, this.canvasHeight, this.randomSeed, this.isLive);
        }
        // Each missing property is appended in field order. For example, if only setVersion and
        // setEmojis were called, the message reads "Missing required properties: emojiColor
        // backgroundColor pattern patternScale canvasWidth canvasHeight randomSeed isLive".
        StringBuilder sb = new StringBuilder();
        if ((this.propertiesSet & 1) == 0) {
            sb.append(" version");
        }
        if (this.emojis == null) {
            sb.append(" emojis");
        }
        if ((this.propertiesSet & 2) == 0) {
            sb.append(" emojiColor");
        }
        if ((this.propertiesSet & 4) == 0) {
            sb.append(" backgroundColor");
        }
        if ((this.propertiesSet & 8) == 0) {
            sb.append(" pattern");
        }
        if ((this.propertiesSet & 16) == 0) {
            sb.append(" patternScale");
        }
        if ((this.propertiesSet & 32) == 0) {
            sb.append(" canvasWidth");
        }
        if ((this.propertiesSet & 64) == 0) {
            sb.append(" canvasHeight");
        }
        if ((this.propertiesSet & 128) == 0) {
            sb.append(" randomSeed");
        }
        if ((this.propertiesSet & 256) == 0) {
            sb.append(" isLive");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
