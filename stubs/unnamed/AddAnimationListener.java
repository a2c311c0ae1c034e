// Stand-in for the default item animator's listener of an addition.
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AddAnimationListener extends ItemAnimationEnd {
  public AddAnimationListener(StandardItemAnimator animations, RecyclerViewHolder holder, View view, ViewPropertyAnimator animator) {
    super(animations.addAnimations, holder, view, animator, false);
  }
}
