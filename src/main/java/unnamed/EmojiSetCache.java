/*
 * Holds the default emoji input and a lazily created preference store for the selected emoji set,
 * seeded with a fixed default of five emoji texts.
 */
package unnamed;

public final class EmojiSetCache {
    public static final EmojiInput NO_TEXT;
    private static PreferenceStore store;

    static {
        EmojiInputBuilder builder = EmojiInput.newBuilder();
        builder.setEmojiInputTexts(ImmutableList.of("DO_NOT_DRAW_TEXT"));
        // The one "do not draw" sentinel of EmojiDefaults, compared by reference.
        NO_TEXT = EmojiDefaults.EMOJI_INPUT;
    }

    public static synchronized PreferenceStore getStore() {
        PreferenceStore preferenceStore;
        synchronized (EmojiSetCache.class) {
            // Created on first use while holding the class lock; later calls return the same
            // store.
            if (store == null) {
                EmojiInputBuilder builder = EmojiInput.newBuilder();
                // The last three default texts are identical.
                builder.setEmojiInputTexts(ImmutableList.of("\ud83d\udc22", "\ud83c\udf1f", "\u2601", "\u2601", "\u2601"));
                EmojiInput emojiInput = builder.build();
                store = new PreferenceStore(emojiInput);
            }
            preferenceStore = store;
        }
        return preferenceStore;
    }
}
