package unnamed;

import java.util.List;

/** Builds an EmojiInput: the emoji texts and the cursor's emoji index. */
public final class EmojiInputBuilder {
  private ImmutableList emojiInputTexts;
  private int cursorIndex;

  public EmojiInputBuilder(char[] unused) {}

  public final EmojiInputBuilder setEmojiInputTexts(List texts) {
    if (texts == null) {
      throw new NullPointerException("Null emojiInputTexts");
    }
    this.emojiInputTexts = ImmutableList.copyOf(texts);
    return this;
  }

  public final EmojiInputBuilder setEmojis(List texts) {
    return setEmojiInputTexts(texts);
  }

  public final EmojiInputBuilder setItems(List texts) {
    return setEmojiInputTexts(texts);
  }

  public final EmojiInputBuilder setEmojiTexts(List texts) {
    return setEmojiInputTexts(texts);
  }

  public final EmojiInputBuilder setCursorIndex(int cursorIndex) {
    this.cursorIndex = cursorIndex;
    return this;
  }

  public final EmojiInputBuilder setTotalLength(int cursorIndex) {
    return setCursorIndex(cursorIndex);
  }

  public final EmojiInput build() {
    if (emojiInputTexts == null) {
      throw new IllegalStateException("Missing required properties: emojiInputTexts");
    }
    return new EmojiInput(cursorIndex, emojiInputTexts);
  }
}
