/*
 * Holds a mutable scale that both constructors leave at 0.25.
 */
package unnamed;

public final class ScaleConfig {
    public float scale = 0.25f;

    public ScaleConfig() {
    }

    public ScaleConfig(byte[] bArr) {
    }
}
