/*
 * Listens to an Animator and acts on target by type: it toggles a View's enabled state across
 * start, cancel and end, or has a WallpaperRenderer rebuild when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

// With type 0 the target is a WallpaperRenderer; otherwise it is a View that is disabled while animating.
public final class AnimatorEnabledListener implements Animator.AnimatorListener {
   private final int type;
   final Object target;

   public AnimatorEnabledListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      // Cancel re-enables the view; type 0 does nothing on cancel.
      if (this.type != 0) {
         ((View)this.target).setEnabled(true);
      }
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      if (this.type != 0) {
         ((View)this.target).setEnabled(true);
      } else {
         ((WallpaperRenderer)this.target).createPattern();
         ((WallpaperRenderer)this.target).layoutTiles();
      }
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
   }

   @Override
   public void onAnimationStart(Animator animator) {
      if (this.type != 0) {
         ((View)this.target).setEnabled(false);
      }

   }
}
