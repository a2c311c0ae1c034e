package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

/** Keeps a loaded option list on the screen: mode 0 the patterns, any other mode the colours. */
public final class SheetStateListener implements CleanPreviewListener {
  private final EmojiShareSheetActivity activity;
  private final int mode;

  public SheetStateListener(EmojiShareSheetActivity activity, int mode) {
    this.activity = activity;
    this.mode = mode;
  }

  @Override
  public final void handleCommand(FixedList options) {
    if (mode == 0) {
      activity.emojiPatternOptions = ImmutableList.copyOf(options);
    } else {
      activity.colorOptions = ImmutableList.copyOf(options);
    }
  }
}
