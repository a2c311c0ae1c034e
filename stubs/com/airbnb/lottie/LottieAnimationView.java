// Stand-in for the animation library's LottieAnimationView (its package needs the support libraries): an image
// view that turns its image once per play; its drawable's animator tells the listeners.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
  public final LottieDrawable c = new LottieDrawable();

  public LottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    c.b.addUpdateListener(animator -> setRotation(360f * (Float) animator.getAnimatedValue()));
  }

  /** Plays the animation once from the start. */
  public void a() {
    c.b.start();
  }
}
