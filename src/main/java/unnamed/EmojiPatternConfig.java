/*
 * Holds the settings for generating an emoji pattern: the emoji texts, canvas width and height,
 * spacing, emoji size, three generation types and a random seed. The six-argument constructor
 * fixes the order and rotation types to 1 and the seed to 10, so the pattern type is the only type
 * a caller chooses. equals reads every field and throws NullPointerException when one of this
 * object's types is 0. hashCode first passes each of the three types to ViewUtils.checkEnumValue.
 */
package unnamed;

public final class EmojiPatternConfig {
    public final FixedList emojiTexts;
    public final int patternGenerationType;
    public final int orderGenerationType;
    public final int rotationGenerationType;

    public final long randomSeed;
    public final int size;
    public final int canvasWidth;
    public final int canvasHeight;
    public final int spaceBetween;

    /**
     * Always throws NullPointerException; instances come only from the six-argument constructor.
     */
    public EmojiPatternConfig() {
        throw null;
    }

    public EmojiPatternConfig(final FixedList emojiTexts, final int canvasWidth, final int canvasHeight, final int spaceBetween, final int patternGenerationType, final int size) {
        this.orderGenerationType = 1;
        this.rotationGenerationType = 1;
        this.randomSeed = 10L;
        this.emojiTexts = emojiTexts;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.spaceBetween = spaceBetween;
        this.patternGenerationType = patternGenerationType;
        this.size = size;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof EmojiPatternConfig) {
            final EmojiPatternConfig emojiPatternConfig = (EmojiPatternConfig) o;
            // The plain fields are checked first, and the type checks below run only when the
            // texts, canvas size and spacing already match.
            if (EqualityUtil.areEqual(this.emojiTexts, emojiPatternConfig.emojiTexts) && this.canvasWidth == emojiPatternConfig.canvasWidth && this.canvasHeight == emojiPatternConfig.canvasHeight && this.spaceBetween == emojiPatternConfig.spaceBetween) {
                // A type of 0 stands for an unset value
                if (this.patternGenerationType == 0) {
                    throw null;
                }
                // Only this object's type is tested for 0. If the other object has type 0, the two
                // simply compare unequal here.
                if (this.patternGenerationType == emojiPatternConfig.patternGenerationType) {
                    if (this.orderGenerationType == 0) {
                        throw null;
                    }
                    if (this.orderGenerationType == emojiPatternConfig.orderGenerationType) {
                        if (this.rotationGenerationType == 0) {
                            throw null;
                        }
                        if (this.rotationGenerationType == emojiPatternConfig.rotationGenerationType && this.randomSeed == emojiPatternConfig.randomSeed && this.size == emojiPatternConfig.size) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        ViewUtils.checkEnumValue(this.patternGenerationType);
        ViewUtils.checkEnumValue(this.orderGenerationType);
        ViewUtils.checkEnumValue(this.rotationGenerationType);
        // Starts with the hash of emojiTexts XORed with 1000003, then multiplies by 1000003 and
        // XORs in each next field. The seed is cast to int, keeping only its low 32 bits: seed 10
        // contributes 10, and seeds that differ only above bit 31 hash alike even though equals
        // tells them apart.
        return ((((((((this.emojiTexts.hashCode() ^ 0xF4243) * 1000003 ^ this.canvasWidth) * 1000003 ^ this.canvasHeight) * 1000003 ^ this.spaceBetween) * 1000003 ^ this.patternGenerationType) * 1000003 ^ this.orderGenerationType) * 1000003 ^ this.rotationGenerationType) * 1000003 ^ (int) this.randomSeed) * 1000003 ^ this.size;
    }

    @Override
    public final String toString() {
        final String s = "EmojiPatternConfig{emojiTexts=";
        final String value = String.valueOf(this.emojiTexts);
        final int canvasWidth = this.canvasWidth;
        final int canvasHeight = this.canvasHeight;
        final int spaceBetween = this.spaceBetween;
        // Each type is shown as whatever WallpaperUtil.patternName returns for it, not as the raw
        // int.
        final String a = WallpaperUtil.patternName(this.patternGenerationType);
        final String a2 = WallpaperUtil.patternName(this.orderGenerationType);
        final String a3 = WallpaperUtil.patternName(this.rotationGenerationType);
        final long randomSeed = this.randomSeed;
        final int size = this.size;
        // The capacity is only a hint: the prefix length, a fixed 153 and the lengths of the four
        // strings.
        final StringBuilder sb = new StringBuilder(s.length() + 153 + value.length() + a.length() + a2.length() + a3.length());
        sb.append(s);
        sb.append(value);
        sb.append(", canvasWidth=");
        sb.append(canvasWidth);
        sb.append(", canvasHeight=");
        sb.append(canvasHeight);
        sb.append(", spaceBetween=");
        sb.append(spaceBetween);
        sb.append(", patternGenerationType=");
        sb.append(a);
        sb.append(", orderGenerationType=");
        sb.append(a2);
        sb.append(", rotationGenerationType=");
        sb.append(a3);
        sb.append(", randomSeed=");
        sb.append(randomSeed);
        sb.append(", size=");
        sb.append(size);
        sb.append("}");
        return sb.toString();
    }
}
