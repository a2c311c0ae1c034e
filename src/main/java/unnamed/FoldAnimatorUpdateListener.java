package unnamed;

import android.animation.ValueAnimator;

/**
 * Follows the unfold animation: the animated value is the fold progress, shown as the frame at
 * that share of the video.
 */
public final class FoldAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final FoldableVideoEngine engine;
    private final int maxFrameIndex;

    public FoldAnimatorUpdateListener(FoldableVideoEngine engine, int maxFrameIndex) {
        this.engine = engine;
        this.maxFrameIndex = maxFrameIndex;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = (float) animator.getAnimatedValue();
        engine.foldProgress = progress;
        engine.requestFrame(Rounding.roundDoubleToInt(progress * maxFrameIndex));
    }
}
