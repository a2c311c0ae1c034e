// Stand-in for the default item animator's listener of the new view of a change, which fades in.
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class NewChangeAnimationListener extends ItemAnimationEnd {
  public NewChangeAnimationListener(StandardItemAnimator animations, ChangeInfo change, ViewPropertyAnimator animator, View view) {
    super(animations.changeAnimations, change.newHolder, view, animator, false);
  }
}
