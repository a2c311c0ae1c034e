/*
 * Animator listener with two modes. Mode 0 treats target as a WallpaperRenderer and, only when an
 * animation ends, rebuilds its pattern and then its layout. Any other mode treats target as a
 * View, disabling it when an animation starts and enabling it again on cancel or end.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class ToggleAnimationListener implements Animator.AnimatorListener {
    private final int mode;
    final Object target;

    public ToggleAnimationListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 0:
                break;
            default:
                ((View) target).setEnabled(true);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                WallpaperRenderer tileRenderer = (WallpaperRenderer) target;
                // createPattern runs first, so layoutTiles reads the new pattern's wobble and min
                // speed.
                tileRenderer.createPattern();
                tileRenderer.layoutTiles();
                break;
            default:
                View view = (View) target;
                view.setEnabled(true);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                break;
            default:
                ((View) target).setEnabled(false);
                break;
        }
    }
}
