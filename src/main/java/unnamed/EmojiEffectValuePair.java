/*
 * Immutable pair of a string key and an int value; equality, hash and text form all use both
 * fields.
 */
package unnamed;

public final class EmojiEffectValuePair {
    public final String effectKey;
    private final int effectValue;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EmojiEffectValuePair) {
            EmojiEffectValuePair other = (EmojiEffectValuePair) obj;
            if (this.effectKey.equals(other.effectKey) && this.effectValue == other.effectValue) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // effectKey must be non-null here and in equals, or a NullPointerException is thrown.
        return ((this.effectKey.hashCode() ^ 1000003) * 1000003) ^ this.effectValue;
    }

    public String toString() {
        return "EmojiEffectValuePair{effectKey=" + this.effectKey + ", effectValue=" + this.effectValue + "}";
    }

    public EmojiEffectValuePair() {
        // This constructor always throws; instances come only from the two-argument constructor.
        throw null;
    }

    public EmojiEffectValuePair(String effectKey, int effectValue) {
        this.effectKey = effectKey;
        this.effectValue = effectValue;
    }
}
