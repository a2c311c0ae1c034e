/*
 * Redraws one tab's custom TextView icon. Given a LogSinkImpl, it looks up the icon for the tab's
 * position and passes it, together with showArrow, to the activity's setCompoundIcon.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

import java.util.function.Consumer;

public final class ToggleStateTextViewUpdater implements Consumer {
    public final TabItem state;
    public final boolean showArrow;

    public ToggleStateTextViewUpdater(TabItem state, boolean showArrow) {
        this.state = state;
        this.showArrow = showArrow;
    }

    @Override
    public final void accept(Object manager) {
        TabItem state = this.state;
        TextView textView = (TextView) state.customView;
        // Tabs without a custom view are skipped. For the rest, the argument must be a LogSinkImpl
        // or the cast throws ClassCastException.
        if (textView != null) {
            boolean show = this.showArrow;
            EmojiShareSheetActivity.setCompoundIcon(textView, ((LogSinkImpl) manager).forPosition(state.position), show);
        }
    }
}
