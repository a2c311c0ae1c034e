/*
 * An immutable foreground/background colour pair compared by value. ColorSelector uses it to hold
 * the current selection.
 */
package unnamed;

public final class ColorPair {

    public final int foregroundValue;
    public final int backgroundValue;

    public ColorPair() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof ColorPair) {
            ColorPair pair = (ColorPair) obj;
            return this.foregroundValue == pair.foregroundValue && this.backgroundValue == pair.backgroundValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both ints with the constant 1000003. The multiply can overflow int, which only
        // scrambles the bits and still gives equal pairs equal hashes.
        return ((this.foregroundValue ^ 1000003) * 1000003) ^ this.backgroundValue;
    }

    @Override
    public final String toString() {
        return "ColorPair{foregroundValue=" + this.foregroundValue + ", backgroundValue=" + this.backgroundValue + "}";
    }

    public ColorPair(int foregroundValue, int backgroundValue) {
        this.foregroundValue = foregroundValue;
        this.backgroundValue = backgroundValue;
    }
}
