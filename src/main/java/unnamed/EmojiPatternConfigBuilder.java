/*
 * Holds mutable public fields for building an EmojiPatternConfig, including an initBits byte.
 * setEmojiTexts is its only setter and rejects null with a NullPointerException.
 */
package unnamed;

public final class EmojiPatternConfigBuilder {
    public int canvasWidth;
    public int canvasHeight;
    public int spaceBetween;
    public byte initBits;
    public int patternGenerationType;
    public int orderGenerationType;
    public int rotationGenerationType;

    public FixedList emojiTexts;

    public final void setEmojiTexts(final FixedList emojiTexts) {
        if (emojiTexts == null) {
            throw new NullPointerException("Null emojiTexts");
        }
        this.emojiTexts = emojiTexts;
    }
}
