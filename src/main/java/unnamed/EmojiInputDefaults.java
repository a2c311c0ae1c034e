package unnamed;

/** Provides access to default emoji inputs. */
public final class EmojiInputDefaults {

  /**
   * Sentinel input that tells observers not to draw any text.
   */
  public static final EmojiInput doNotDrawInput;

  /**
   * Default emoji input.
   */
  public static ImmutableList defaultEmojiTexts;

  private static final ObservableValue defaultInputSelector;


  static {
    // See #doNotDrawInput.
    EmojiInputBuilder doNotDraw = EmojiInput.newBuilder();
    // ChangeListener compares against doNotDrawInput by reference, so a separately built input
    // with the same text is still drawn: it is the one sentinel of EmojiDefaults.
    doNotDraw.setEmojiInputTexts(ImmutableList.of("DO_NOT_DRAW_TEXT"));
    doNotDrawInput = EmojiDefaults.EMOJI_INPUT;

    // Five entries, the last three identical; the cursor index stays 0.
    defaultEmojiTexts = ImmutableList.of("\ud83d\udc22", "\ud83c\udf1f", "\u2601", "\u2601", "\u2601");
    EmojiInputBuilder emojiBuilder = EmojiInput.newBuilder();
    emojiBuilder.setEmojiInputTexts(defaultEmojiTexts);
    EmojiInput defaultSelectedEmojiInput = emojiBuilder.build();
    // The one shared selection of EmojiDefaults.
    defaultInputSelector = EmojiDefaults.getCache();
  }

  public static synchronized ObservableValue getDefaultSelector() {
    return defaultInputSelector;
  }
}
