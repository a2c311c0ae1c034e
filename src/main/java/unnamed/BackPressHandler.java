/*
 * Handles the back press on the emoji share sheet. If the picker panel is expanded, it only closes
 * the picker and the activity stays open. Otherwise it logs an event of type 6 that carries the
 * logger's last status, posts a one-shot event with value 2, and finishes the activity with the
 * share sheet animations.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

public final class BackPressHandler extends kw {
    final EmojiShareSheetActivity activity;

    public BackPressHandler(EmojiShareSheetActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void b() {
        EmojiShareSheetActivity emojiShareSheetActivity = activity;
        PanelAnimator panelTransition = emojiShareSheetActivity.inputCustomizationManager.panelTransition;
        // A null panel animator counts as collapsed, so the press falls through to logging and
        // finishing.
        if (panelTransition != null && panelTransition.expanded) {
            emojiShareSheetActivity.inputCustomizationManager.closePicker();
            return;
        }
        EmojiLogger wallpaperLogger = EmojiLogger.getInstance(emojiShareSheetActivity.getBaseContext());
        MessageBuilder newBuilder = WallpaperLogEvent.a.l();
        if (!newBuilder.b.B()) {
            newBuilder.l();
        }
        WallpaperLogEvent wallpaperProto = (WallpaperLogEvent) newBuilder.b;
        wallpaperProto.c = 6;
        // Each field write sets its own presence bit in b; bit 1 marks the event type.
        wallpaperProto.b |= 1;
        int status = wallpaperLogger.lastStatus;
        if (!newBuilder.b.B()) {
            newBuilder.l();
        }
        WallpaperLogEvent wallpaperProto2 = (WallpaperLogEvent) newBuilder.b;
        // A status of 0 stands for none and has no reported value.
        if (status == 0) {
            throw null;
        }
        // The stored value is one less than the status; for example, status 3 set by
        // EmojiSelectionLoader is written as 2, and bit 128 marks it present.
        wallpaperProto2.j = status - 1;
        wallpaperProto2.b |= 128;
        wallpaperLogger.logEvent((WallpaperLogEvent) newBuilder.i());
        WallpaperRenderUtils.getInstance().postValue(new OneShotEvent(Integer.valueOf(2)));
        // overridePendingTransition comes after finish so that it applies to this closing
        // transition.
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.share_sheet_enter, R.anim.share_sheet_exit);
    }
}
