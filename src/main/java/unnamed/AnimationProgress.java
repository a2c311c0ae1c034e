/*
 * Tracks a current and a target value under an AnimationConfig. isAnimating is true while the two
 * differ by more than 0.0001, so 0.5 against 0.50005 counts as settled.
 */
package unnamed;

public final class AnimationProgress {
    public final AnimationConfig config;
    public float currentValue;
    public float targetValue;

    public AnimationProgress(AnimationConfig config) {
        this.config = config;
    }

    public final boolean isAnimating() {
        return Math.abs(this.currentValue - this.targetValue) > 1.0E-4f;
    }
}
