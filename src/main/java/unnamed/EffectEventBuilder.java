package unnamed;

/** Builder of the EmojiEffectValuePair that the provider posts when an effect changes. */
public final class EffectEventBuilder {
    private String effectKey;
    private int effectValue;

    public EffectEventBuilder(char[] unused) {
    }

    public final void setAnimationEffect() {
        this.effectKey = "enable_animation";
    }

    public final void setValue(int effectValue) {
        this.effectValue = effectValue;
    }

    public final EmojiEffectValuePair build() {
        return new EmojiEffectValuePair(effectKey, effectValue);
    }
}
