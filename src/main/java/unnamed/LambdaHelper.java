package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

/** One runnable for several start-up steps; kind picks the step and the type of target. */
public final class LambdaHelper implements Runnable {
    private final Object target;
    private final int kind;

    public LambdaHelper(Object target, int kind, Object unused) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16: {
                // The first turn of the main thread after the launch; the first value stays.
                AppStartupState state = (AppStartupState) target;
                if (state.events.firstTimestamp == null) {
                    state.events.firstTimestamp = TimestampHolder.now();
                }
                return;
            }
            case 1:
                // Sets the customization screen's layout where no redesigned theme is present.
                ((EmojiShareSheetActivity) target).setContentView(R.layout.activity_emoji_share_sheet_linear);
                return;
            default:
                return;
        }
    }
}
