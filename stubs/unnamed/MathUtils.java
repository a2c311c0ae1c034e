// Stand-in for the animation library's math helper; normalize keeps a progress value within 0..1.
package unnamed;

public final class MathUtils {
    private MathUtils() {}

    public static float normalize(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
