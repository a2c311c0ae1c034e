/*
 * Holds the default emoji inputs, built when the class loads: a marker input with one text, and a
 * cached input built from five default texts.
 */
package unnamed;

public final class EmojiDefaults {

    public static final EmojiInput EMOJI_INPUT;
    private static final LoggerWrapper cache;
    public static ImmutableList emojiTexts;

    static {
        EmojiInputBuilder doNotDrawBuilder = EmojiInput.newBuilder();
        doNotDrawBuilder.setEmojiInputTexts(ImmutableList.of("DO_NOT_DRAW_TEXT"));

        EMOJI_INPUT = doNotDrawBuilder.build();

        // Replacing emojiTexts later leaves the cached input unchanged, because that input was
        // built from this list once, at class load.
        emojiTexts = ImmutableList.of("\uD83D\uDC22", "\uD83C\uDF1F", "\u2601", "\u2601", "\u2601");

        EmojiInputBuilder textsBuilder = EmojiInput.newBuilder();
        textsBuilder.setEmojiInputTexts(emojiTexts);

        EmojiInput emojiInput = textsBuilder.build();
        cache = new LoggerWrapper(emojiInput);
    }

    public static synchronized LoggerWrapper getCache() {
        return cache;
    }
}
