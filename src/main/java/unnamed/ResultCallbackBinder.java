/*
 * Routes a delivered option list to one of two activity fields by mode: a non-zero mode fills
 * colorOptions, and zero fills emojiPatternOptions.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

public final class ResultCallbackBinder implements CleanPreviewListener {
    private final int mode;
    public final EmojiShareSheetActivity activity;

    public ResultCallbackBinder(EmojiShareSheetActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void handleCommand(FixedList colorUtils) {
        int i = mode;
        EmojiShareSheetActivity emojiShareSheetActivity = activity;
        if (i != 0) {
            // The stored list is made through ImmutableList.copyOf rather than kept as the
            // delivered instance.
            emojiShareSheetActivity.colorOptions = ImmutableList.copyOf(colorUtils);
        } else {
            emojiShareSheetActivity.emojiPatternOptions = ImmutableList.copyOf(colorUtils);
        }
    }
}
