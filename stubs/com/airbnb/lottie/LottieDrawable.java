// Stand-in for the animation library's drawable: only its animator, which drives one play of the animation.
package com.airbnb.lottie;

import android.animation.ValueAnimator;

public final class LottieDrawable {
  public final ValueAnimator b = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
}
