package unnamed;

import android.view.View;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

/** The shuffle button: plays its animation and makes a random design in the background. */
public final class ViewClickListener implements View.OnClickListener {
  private final EmojiShareSheetActivity activity;
  private final LottieAnimationView animation;

  public ViewClickListener(EmojiShareSheetActivity activity, LottieAnimationView animation, int unused) {
    this.activity = activity;
    this.animation = animation;
  }

  @Override
  public final void onClick(View view) {
    animation.a();
    activity.backgroundExecutor.submit(new WallpaperRandomizer(activity));
  }
}
