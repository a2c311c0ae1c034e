/*
 * Switches a panel between two states by animating the translationY of two views together and
 * changing the visibility of the others. animate(true) moves the first view up by the second
 * view's height and the second view to 0, then applies the expanded visibilities at once.
 * animate(false) reverses the movement and restores visibility and the panel's original
 * background. expanded records the last state requested.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Optional;

public final class PanelAnimator {
    public boolean expanded = false;
    private final Optional optionalListener;
    public final View firstView;
    private final View panel;
    public final View secondView;
    private final View fourthView;
    private final View fifthView;
    public final View thirdView;
    /**
     * Captured at construction, so that collapsing can restore it after completeTransition has
     * made the panel transparent.
     */
    private final Drawable originalBackground;

    public PanelAnimator(Optional optional, View first, View view, View second, View view2, View view3, View view4) {
        this.optionalListener = optional;
        this.firstView = first;
        this.panel = view;
        this.secondView = second;
        this.fourthView = view2;
        this.fifthView = view3;
        this.thirdView = view4;
        this.originalBackground = view.getBackground();
    }

    public final void completeTransition() {
        this.secondView.setVisibility(View.VISIBLE);

        // With a listener present, SwitchConsumer action 0 hides thirdView. Otherwise
        // IndexedRunnable runs with code 18.
        this.optionalListener.ifPresentOrElse(
                new SwitchConsumer(this, 0),
                new IndexedRunnable(this, 18));

        this.fourthView.setVisibility(View.INVISIBLE);
        this.fifthView.setVisibility(View.GONE);

        this.panel.setBackgroundColor(Color.TRANSPARENT);
        this.expanded = true;
    }

    public final void animate(boolean expand) {
        AnimatorSet set = new AnimatorSet();

        if (expand) {
            set.playTogether(
                    ObjectAnimator.ofFloat(this.firstView, "translationY", -this.secondView.getHeight()),
                    ObjectAnimator.ofFloat(this.secondView, "translationY", 0.0f)
            );
            // Visibility changes take effect immediately, before the animation starts rather than
            // when it ends.
            this.completeTransition();
        } else {
            set.playTogether(
                    ObjectAnimator.ofFloat(this.firstView, "translationY", 0.0f),
                    ObjectAnimator.ofFloat(this.secondView, "translationY", this.secondView.getHeight())
            );

            // 0 is View.VISIBLE, so all three views show again before the collapse animation
            // starts.
            this.thirdView.setVisibility(0);
            this.fourthView.setVisibility(0);
            this.fifthView.setVisibility(0);

            this.panel.setBackground(this.originalBackground);

            this.expanded = false;
        }
        set.start();
    }
}
