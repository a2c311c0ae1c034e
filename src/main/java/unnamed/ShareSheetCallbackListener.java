/*
 * Forwards tab selection changes to the activity's applyTabState, with true for a selected tab and
 * false for an unselected one. Reselecting a tab does nothing.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

public final class ShareSheetCallbackListener implements TabSelectedListener {
    final EmojiShareSheetActivity activity;

    public ShareSheetCallbackListener(EmojiShareSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabItem tab) {
        this.activity.applyTabState(tab, true);
    }

    @Override
    public final void onTabUnselected(TabItem tab) {
        this.activity.applyTabState(tab, false);
    }

    @Override
    public final void onTabReselected(TabItem tab) {
    }
}
