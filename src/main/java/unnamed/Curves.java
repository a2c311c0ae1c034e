package unnamed;

/** The staggered progress and ease curve of the per-emoji animations. */
public final class Curves {
    private Curves() {}

    /**
     * The local progress of one emoji: the animation runs totalMs, this emoji starts delayMs late
     * and ends with the others. Clamped to 0..1 when asked.
     */
    public static float interpolate(float progress, float delayMs, float totalMs, boolean clamp) {
        float local = (progress * totalMs - delayMs) / (totalMs - delayMs);
        return clamp ? Math.max(0f, Math.min(1f, local)) : local;
    }

    /** Eases in and out: 3x² − 2x³ on 0..1. */
    public static float smoothstep(float x) {
        float t = Math.max(0f, Math.min(1f, x));
        return t * t * (3f - 2f * t);
    }
}
