// Stand-in for the default item animator's listener of a move.
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class MoveAnimationListener extends ItemAnimationEnd {
  public MoveAnimationListener(StandardItemAnimator animations, RecyclerViewHolder holder, int dX, View view, int dY, ViewPropertyAnimator animator) {
    super(animations.moveAnimations, holder, view, animator, false);
  }
}
