package unnamed;

/** The animation event of a logged wallpaper event. */
public final class EmojiAnimationProto extends MessageBase {
    public static final EmojiAnimationProto DEFAULT_INSTANCE = new EmojiAnimationProto();
}
