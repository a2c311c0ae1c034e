/*
 * Sets the toolbar's top margin to the status bar inset. The share button gets a bottom margin,
 * and the picker panel a bottom padding, of the bottom system bar inset.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.R;

import android.view.View;
import android.view.ViewGroup;
import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

/**
 * Fits the edge-to-edge screen to the system bars: the toolbar moves below the status bar and the
 * sheet's content above the navigation bar.
 */
public final class InsetsListener implements WindowInsetsListener {
  private final EmojiShareSheetActivity activity;

  public InsetsListener(EmojiShareSheetActivity activity, int unused, Object unused2) {
    this.activity = activity;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    // systemBars covers both the status and the navigation bars, so top and bottom come from one
    // Insets value.
    Insets bars = insets.getInsets(android.view.WindowInsets.Type.systemBars());
    ViewGroup.MarginLayoutParams toolbarParams = (ViewGroup.MarginLayoutParams) activity.toolbar.getLayoutParams();
    toolbarParams.topMargin = bars.top;
    activity.toolbar.setLayoutParams(toolbarParams);
    View action = activity.findViewById(R.id.share);
    ViewGroup.MarginLayoutParams actionParams = (ViewGroup.MarginLayoutParams) action.getLayoutParams();
    actionParams.bottomMargin = bars.bottom;
    action.setLayoutParams(actionParams);
    View picker = activity.findViewById(R.id.picker_panel);
    // Only the bottom padding is replaced and the other sides are kept. Because the margin and
    // padding are set rather than added to, applying the insets again gives the same layout.
    picker.setPadding(picker.getPaddingLeft(), picker.getPaddingTop(), picker.getPaddingRight(), bars.bottom);
    // Returning CONSUMED stops the insets from being passed on to child views, so they do not pad
    // for the bars a second time.
    return WindowInsetsCompat.CONSUMED;
  }
}
