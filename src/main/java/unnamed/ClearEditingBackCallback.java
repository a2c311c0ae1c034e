/*
 * Handles a back press on the share-sheet activity. When both feature flags are on, it first waits
 * on a repository load and then on a save of default-built metadata. If either fails, it logs the
 * error and carries on. If the emoji picker panel is expanded, back only closes the picker.
 * Otherwise it logs an event of type 6 carrying the logger's last status, posts a one-shot event
 * and finishes the activity with the share-sheet animations.
 */
package unnamed;

import android.util.Log;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;
import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class ClearEditingBackCallback extends kw {
    final EmojiShareSheetActivity activity;

    public ClearEditingBackCallback(EmojiShareSheetActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void b() {
        boolean z = true;
        // The save is started only after awaitResult on the load has returned. An
        // ExecutionException or CancellationException from either step is logged, and the rest of
        // back handling still runs.
        if (FeatureFlags.isEditingEnabled() && FeatureFlags.isMetadataEnabled()) {
            try {
                FutureResults.awaitResult(this.activity.wallpaperRepository.loadById(""));
                FutureResults.awaitResult(this.activity.wallpaperRepository.saveMetadata(WallpaperMetadata.defaultBuilder().build()));
            } catch (ExecutionException | CancellationException e) {
                Log.e("EmojiShareSheetActivity", "Failed to clear in-editing wallpaper asset id and metadata", e);
            }
        }
        EmojiPickerController manager = this.activity.inputCustomizationManager;
        PanelAnimator panelAnimator = manager.panelTransition;
        // A missing panel transition counts as collapsed, so z is true only for an existing,
        // expanded panel.
        if (panelAnimator == null || !panelAnimator.expanded) {
            z = false;
        }
        if (z) {
            manager.closePicker();
            return;
        }
        EmojiLogger emojiLogger = EmojiLogger.getInstance(this.activity.getBaseContext());
        MessageBuilder builder = WallpaperLogEvent.a.l();
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent = (WallpaperLogEvent) builder.b;
        wallpaperLogEvent.c = 6;
        wallpaperLogEvent.b |= 1;
        int status = emojiLogger.lastStatus;
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent2 = (WallpaperLogEvent) builder.b;
        // The logged value is lastStatus minus one. The constructor default of 1 logs 0, 2 after
        // logWallpaperSet logs 1, and 3 after a randomize logs 2.
        int loggedStatus = status - 1;
        if (status != 0) {
            wallpaperLogEvent2.j = loggedStatus;
            wallpaperLogEvent2.b |= 128;
            emojiLogger.logEvent((WallpaperLogEvent) builder.i());
            // The one-shot event is posted before finish, while the activity is still alive.
            WallpaperRenderUtils.getInstance().setValue(new OneShotEvent(2));
            this.activity.finish();
            // This is called after finish so that the exit uses the share-sheet enter and exit
            // animations instead of the default transition.
            this.activity.overridePendingTransition(R.anim.share_sheet_enter, R.anim.share_sheet_exit);
            return;
        }
        throw null;
    }
}
