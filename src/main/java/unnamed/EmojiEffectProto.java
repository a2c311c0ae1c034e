package unnamed;

/** The effect event of a logged wallpaper event. */
public final class EmojiEffectProto extends MessageBase {
    public static final EmojiEffectProto DEFAULT_INSTANCE = new EmojiEffectProto();
}
