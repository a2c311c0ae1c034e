// Stand-in for the default item animator's listener of the old view of a change, which fades out.
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class OldChangeAnimationListener extends ItemAnimationEnd {
  public OldChangeAnimationListener(StandardItemAnimator animations, ChangeInfo change, ViewPropertyAnimator animator, View view) {
    super(animations.changeAnimations, change.oldHolder, view, animator, true);
  }
}
