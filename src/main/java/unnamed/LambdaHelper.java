package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.R;

import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

/** Sets the screen's layout where no redesigned theme is present. */
public final class LambdaHelper implements Runnable {
  private final EmojiShareSheetActivity activity;

  public LambdaHelper(EmojiShareSheetActivity activity, int unused, Object unused2) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.setContentView(R.layout.activity_emoji_share_sheet_linear);
  }
}
