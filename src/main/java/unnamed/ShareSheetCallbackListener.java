package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

/**
 * a and b forward the tab to applyTabState with true and false respectively. c does nothing.
 */
public final class ShareSheetCallbackListener implements cfm {
    final EmojiShareSheetActivity activity;

    public ShareSheetCallbackListener(EmojiShareSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(cfp tab) {
        this.activity.applyTabState(tab, true);
    }

    @Override
    public final void b(cfp tab) {
        this.activity.applyTabState(tab, false);
    }

    @Override
    public final void c() {
    }
}
