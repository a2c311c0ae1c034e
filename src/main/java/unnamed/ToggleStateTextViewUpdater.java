package unnamed;

import android.widget.TextView;

import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

import java.util.function.Consumer;

/**
 * Refreshes the tab's text view icon from state.c. The consumed argument is ignored.
 */
public final class ToggleStateTextViewUpdater implements Consumer {
    public final cfp state;
    public final boolean showArrow;

    public ToggleStateTextViewUpdater(cfp state, boolean showArrow) {
        this.state = state;
        this.showArrow = showArrow;
    }

    @Override
    public final void accept(Object manager) {
        cfp state = this.state;
        TextView textView = (TextView) state.d;
        // No text view means there is nothing to update.
        if (textView != null) {
            boolean show = this.showArrow;
            EmojiShareSheetActivity.setCompoundIcon(textView, logSinkImpl.getIcon(state.c), show);
        }
    }
}
