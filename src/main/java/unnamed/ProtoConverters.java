package unnamed;

/** Converts the animation and effect messages of logged events. */
public final class ProtoConverters {
    private ProtoConverters() {}

    public static ConversionResult fromAnimation(EmojiAnimationProto animation) {
        return new ConversionResult(animation);
    }

    public static ConversionResult fromEffect(EmojiEffectProto effect) {
        return new ConversionResult(effect);
    }
}
