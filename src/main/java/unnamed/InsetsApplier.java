/*
 * Applies window insets to one of two targets chosen by mode. The share sheet mode moves the
 * toolbar below the top bars, lifts the share button and pads the picker panel above the bottom
 * bars, then consumes the insets. The coordinator mode stores changed insets, decides whether to
 * draw a status bar background, and requests a new layout.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.R;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

import java.util.Objects;

public final class InsetsApplier implements WindowInsetsListener {
    private final int mode;
    public final Object target;

    public InsetsApplier(CoordinatorLayout target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Mode 0 fits the share sheet to the system bars; any other mode updates the coordinator layout.
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (mode != 0) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
            // Unchanged insets skip all work, including the layout request.
            if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
                coordinatorLayout.mLastInsets = insets;
                // A status bar background is drawn only when the top inset is positive.
                boolean drawStatusBar = insets.getSystemWindowInsetTop() > 0;
                coordinatorLayout.mDrawStatusBarBackground = drawStatusBar;
                // Drawing stays off only when there is neither a status bar background nor a view
                // background to draw.
                coordinatorLayout.setWillNotDraw(!drawStatusBar && coordinatorLayout.getBackground() == null);
                if (!insets.isConsumed()) {
                    int childCount = coordinatorLayout.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = coordinatorLayout.getChildAt(i);
                        int[] ints = ViewUtils.EMPTY_INTS;
                        // The scan stops at the first child that fits system windows and has a
                        // behavior once the insets report as consumed.
                        if (childAt.getFitsSystemWindows() && ((CoordinatorLayoutParams) childAt.getLayoutParams()).behavior != null && insets.isConsumed()) {
                            break;
                        }
                    }
                }
                coordinatorLayout.requestLayout();
            }
            // These insets are returned unconsumed, so views after the coordinator still receive
            // them.
            return insets;
        }
        Insets barInsets = insets.getInsets(7);
        EmojiShareSheetActivity emojiShareSheetActivity = (EmojiShareSheetActivity) target;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) emojiShareSheetActivity.toolbar.getLayoutParams();
        // Only the margins named here are changed; the other margins keep their layout values.
        marginLayoutParams.topMargin = barInsets.top;
        emojiShareSheetActivity.toolbar.setLayoutParams(marginLayoutParams);
        View actionView = emojiShareSheetActivity.findViewById(R.id.share);
        ViewGroup.MarginLayoutParams actionLayoutParams = (ViewGroup.MarginLayoutParams) actionView.getLayoutParams();
        actionLayoutParams.bottomMargin = barInsets.bottom;
        actionView.setLayoutParams(actionLayoutParams);
        View panelView = emojiShareSheetActivity.findViewById(R.id.picker_panel);
        // Padding is used rather than a margin, so the panel's background still reaches the bottom
        // edge.
        panelView.setPadding(panelView.getPaddingLeft(), panelView.getPaddingTop(), panelView.getPaddingRight(), barInsets.bottom);
        // Consuming the insets keeps child views from applying them a second time.
        return WindowInsetsCompat.CONSUMED;
    }

    public InsetsApplier(EmojiShareSheetActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
