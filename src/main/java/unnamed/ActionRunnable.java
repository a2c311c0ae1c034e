package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.R;

import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

/**
 * 19 restores the design being edited, off the main thread; 20 adds the three tabs with their
 * titles only, where no redesigned theme is present.
 */
public final class ActionRunnable implements Runnable {
  private final EmojiShareSheetActivity activity;
  private final int kind;

  public ActionRunnable(EmojiShareSheetActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public final void run() {
    if (kind == 19) {
      activity.backgroundExecutor.execute(activity::refreshMetadata);
      return;
    }
    TabLayoutBase tabs = activity.tabLayout;
    tabs.addTab(tabs.newTab().setText(R.string.emoji_tab_title), 0);
    tabs.addTab(tabs.newTab().setText(R.string.animation_options_tab_title), 1);
    tabs.addTab(tabs.newTab().setText(R.string.color_options_tab_title), 2);
  }
}
