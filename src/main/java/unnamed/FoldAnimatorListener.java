package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the unfold animation: the fold controller comes to rest on the last frame.
 */
public final class FoldAnimatorListener extends AnimatorListenerAdapter {
    private final FoldableVideoEngine engine;

    public FoldAnimatorListener(FoldableVideoEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FoldAnimationController controller = engine.foldController;
        if (controller != null && controller.state == 4) {
            controller.setState(1);
        }
    }
}
