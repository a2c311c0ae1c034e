/*
 * Collects the texts and cursor of an EmojiInput. Every list setter funnels into
 * setEmojiInputTexts, and every cursor setter into setCursorIndex. build refuses to run until both
 * have been given.
 */
package unnamed;

import java.util.List;

/** Builder of EmojiInput: the emoji texts and the cursor index; the texts are required. */
public final class EmojiInputBuilder {
    private ImmutableList texts;
    private int cursorIndex;
    /**
     * A separate flag is needed because 0 is a valid cursor, so cursorIndex alone cannot show that
     * the cursor was never set.
     */
    private boolean cursorSet;

    public EmojiInputBuilder(char[] unused) {
    }

    public final EmojiInputBuilder setEmojiInputTexts(List texts) {
        if (texts == null) {
            throw new NullPointerException("Null emojiInputTexts");
        }
        // A list that is already an ImmutableList is kept as is. Any other list is copied, so
        // later changes to the caller's list cannot reach the built input.
        this.texts = texts instanceof ImmutableList ? (ImmutableList) texts : ImmutableList.copyOf(texts);
        return this;
    }

    public final EmojiInputBuilder setEmojiTexts(List texts) {
        setEmojiInputTexts(texts);
        return this;
    }

    public final EmojiInputBuilder setTexts(List texts) {
        setEmojiInputTexts(texts);
        return this;
    }

    public final EmojiInputBuilder setItems(List texts) {
        setEmojiInputTexts(texts);
        return this;
    }

    public final EmojiInputBuilder setEmojis(List texts) {
        setEmojiInputTexts(texts);
        return this;
    }

    public final EmojiInputBuilder setCursorIndex(int cursorIndex) {
        this.cursorIndex = cursorIndex;
        this.cursorSet = true;
        return this;
    }

    public final EmojiInputBuilder setTotalLength(int cursorIndex) {
        setCursorIndex(cursorIndex);
        return this;
    }

    public final EmojiInput build() {
        // If both are missing, the message reads "Missing required properties: cursorIndex
        // emojiInputTexts". A missing cursor is listed first.
        if (texts == null || !cursorSet) {
            throw new IllegalStateException("Missing required properties:" + (cursorSet ? "" : " cursorIndex")
                    + (texts == null ? " emojiInputTexts" : ""));
        }
        return new EmojiInput(cursorIndex, texts);
    }
}
