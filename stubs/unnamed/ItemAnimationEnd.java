// Stand-in for the default item animator's end of one item animation: the view is put back and the holder leaves the running list.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import java.util.List;

class ItemAnimationEnd extends AnimatorListenerAdapter {
  private final List<RecyclerViewHolder> running;
  private final RecyclerViewHolder holder;
  private final View view;
  private final ViewPropertyAnimator animator;
  private final boolean hideOnEnd;

  ItemAnimationEnd(List<RecyclerViewHolder> running, RecyclerViewHolder holder, View view, ViewPropertyAnimator animator, boolean hideOnEnd) {
    this.running = running;
    this.holder = holder;
    this.view = view;
    this.animator = animator;
    this.hideOnEnd = hideOnEnd;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    animator.setListener(null);
    view.setAlpha(hideOnEnd ? 0f : 1f);
    view.setTranslationX(0f);
    view.setTranslationY(0f);
    running.remove(holder);
  }
}
