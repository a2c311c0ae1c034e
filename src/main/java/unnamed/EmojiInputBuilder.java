package unnamed;

import java.util.List;

/** Builder of EmojiInput: the emoji texts and the cursor index; the texts are required. */
public final class EmojiInputBuilder {
    private ImmutableList texts;
    private int cursorIndex;
    private boolean cursorSet;

    public EmojiInputBuilder(char[] unused) {
    }

    public final void setEmojiInputTexts(List texts) {
        if (texts == null) {
            throw new NullPointerException("Null emojiInputTexts");
        }
        this.texts = texts instanceof ImmutableList ? (ImmutableList) texts : ImmutableList.copyOf(texts);
    }

    public final void setEmojiTexts(List texts) {
        setEmojiInputTexts(texts);
    }

    public final void setTexts(List texts) {
        setEmojiInputTexts(texts);
    }

    public final void setItems(List texts) {
        setEmojiInputTexts(texts);
    }

    public final void setEmojis(List texts) {
        setEmojiInputTexts(texts);
    }

    public final void setCursorIndex(int cursorIndex) {
        this.cursorIndex = cursorIndex;
        this.cursorSet = true;
    }

    public final void setTotalLength(int cursorIndex) {
        setCursorIndex(cursorIndex);
    }

    public final EmojiInput build() {
        if (texts == null || !cursorSet) {
            throw new IllegalStateException("Missing required properties:" + (cursorSet ? "" : " cursorIndex")
                    + (texts == null ? " emojiInputTexts" : ""));
        }
        return new EmojiInput(cursorIndex, texts);
    }
}
