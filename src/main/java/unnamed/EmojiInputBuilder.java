package unnamed;

import java.util.List;

/** Builds an EmojiInput: the emoji texts and the cursor index. */
public final class EmojiInputBuilder {
    private int cursorIndex;
    private List texts;

    public EmojiInputBuilder(char[] unused) {
    }

    public EmojiInputBuilder setCursorIndex(int cursorIndex) {
        this.cursorIndex = cursorIndex;
        return this;
    }

    /** The cursor after the given number of characters. */
    public EmojiInputBuilder setTotalLength(int length) {
        return setCursorIndex(length);
    }

    public EmojiInputBuilder setEmojiInputTexts(List texts) {
        if (texts == null) {
            throw new NullPointerException("Null emojiInputTexts");
        }
        this.texts = texts;
        return this;
    }

    public EmojiInputBuilder setItems(List texts) {
        return setEmojiInputTexts(texts);
    }

    public EmojiInputBuilder setEmojis(List texts) {
        return setEmojiInputTexts(texts);
    }

    public EmojiInputBuilder setEmojiTexts(List texts) {
        return setEmojiInputTexts(texts);
    }

    public EmojiInput build() {
        if (texts == null) {
            throw new IllegalStateException("Missing required properties: emojiInputTexts");
        }
        return new EmojiInput(cursorIndex, cmf.n(texts));
    }
}
