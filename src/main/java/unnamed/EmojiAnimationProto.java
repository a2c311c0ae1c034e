package unnamed;

/** The animation event of a logged wallpaper event. */
public final class EmojiAnimationProto extends dgj {
    public static final EmojiAnimationProto DEFAULT_INSTANCE = new EmojiAnimationProto();
}
