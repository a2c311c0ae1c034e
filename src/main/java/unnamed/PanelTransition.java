/*
 * Switches between two layouts by animating translationY. animate(true) slides the primary view up
 * by the sheet's height and brings the sheet to rest. animate(false) reverses both moves and
 * restores the visibilities and background that collapse() changed. isExpanded records the state
 * last applied; collapse() sets it to true.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Optional;

public final class PanelTransition {
  private final View containerView;
  public final View sheetView;
  public boolean isExpanded = false;
  /** The view above which needs to collapse up when expanded. */
  public final View primaryView;

  private final Optional endAction;
  private final View hiddenView;
  private final View secondaryView;
  /**
   * Captured at construction so animate(false) can restore it after collapse() paints the
   * container transparent.
   */
  private final Drawable containerBackground;
  public final View footerView;

  public PanelTransition(
      Optional endAction,
      View primaryView,
      View containerView,
      View sheetView,
      View hiddenView,
      View secondaryView,
      View footerView) {
    this.endAction = endAction;
    this.primaryView = primaryView;
    this.containerView = containerView;
    this.sheetView = sheetView;
    this.hiddenView = hiddenView;
    this.secondaryView = secondaryView;
    this.footerView = footerView;
    this.containerBackground = containerView.getBackground();
  }

  public final void collapse() {
    sheetView.setVisibility(View.VISIBLE);
    IndexedConsumer presentAction = new IndexedConsumer(this, 1);
    IndexedRunnable absentAction = new IndexedRunnable(this, 18);
    // Runs the consumer when endAction holds a value and the runnable otherwise; each is built
    // with this transition.
    endAction.ifPresentOrElse(presentAction, absentAction);
    hiddenView.setVisibility(View.INVISIBLE);
    secondaryView.setVisibility(View.GONE);
    containerView.setBackgroundColor(Color.TRANSPARENT);
    isExpanded = true;
  }

  public final void animate(boolean collapse) {
    AnimatorSet animatorSet = new AnimatorSet();
    if (collapse) {
      ObjectAnimator moveUp =
          ObjectAnimator.ofFloat(primaryView, "translationY", -sheetView.getHeight());
      ObjectAnimator moveIn = ObjectAnimator.ofFloat(sheetView, "translationY", 0f);
      animatorSet.playTogether(moveUp, moveIn);
      collapse();
    } else {
      ObjectAnimator moveDown = ObjectAnimator.ofFloat(primaryView, "translationY", 0f);
      ObjectAnimator moveOut = ObjectAnimator.ofFloat(sheetView, "translationY", sheetView.getHeight());
      animatorSet.playTogether(moveDown, moveOut);
      footerView.setVisibility(View.VISIBLE);
      hiddenView.setVisibility(View.VISIBLE);
      secondaryView.setVisibility(View.VISIBLE);
      containerView.setBackground(containerBackground);
      isExpanded = false;
    }
    animatorSet.start();
  }
}
