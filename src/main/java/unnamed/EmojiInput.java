/*
 * An immutable value pairing a cursor index with a list of emoji texts, compared by both fields.
 * newBuilder returns a builder whose cursor index is already 0.
 */
package unnamed;

public final class EmojiInput {

    public final int cursorIndex;
    public final ImmutableList emojiInputTexts;

    public EmojiInput() {
        throw null;
    }

    public static EmojiInputBuilder newBuilder() {
        EmojiInputBuilder builder = new EmojiInputBuilder((char[]) null);
        builder.setCursorIndex(0);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof EmojiInput) {
            EmojiInput EmojiInput2 = (EmojiInput) obj;
            // Equality compares the texts through EqualityUtil.areEqual, while hashCode calls the
            // list's own hashCode. Lists that areEqual accepts must therefore have equal hashes.
            return this.cursorIndex == EmojiInput2.cursorIndex && EqualityUtil.areEqual(this.emojiInputTexts, EmojiInput2.emojiInputTexts);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.cursorIndex ^ 1000003) * 1000003) ^ this.emojiInputTexts.hashCode();
    }

    @Override
    public final String toString() {
        ImmutableList EmojiInput = this.emojiInputTexts;
        return "EmojiInput{cursorIndex=" + this.cursorIndex + ", emojiInputTexts=" + String.valueOf(EmojiInput) + "}";
    }

    public EmojiInput(int cursorIndex, ImmutableList emojiInputTexts) {
        this.cursorIndex = cursorIndex;
        this.emojiInputTexts = emojiInputTexts;
    }
}
