package unnamed;

import android.view.View;
import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

/**
 * The screen's buttons: 6 the toolbar's Back, 7 the save button (the preview engine exports the
 * current design), 8 the picker's Done, 9 the button that opens the picker.
 */
public final class ActionClickListener implements View.OnClickListener {
  private final EmojiShareSheetActivity activity;
  private final int kind;

  public ActionClickListener(EmojiShareSheetActivity activity, int kind, Object unused) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 6:
        activity.getOnBackPressedDispatcher().onBackPressed();
        break;
      case 7:
        WallpaperRenderUtils.getInstance().setValue(new OneShotEvent(1));
        break;
      case 8:
        activity.inputCustomizationManager.closePicker();
        break;
      default:
        activity.inputCustomizationManager.openPicker(true);
        break;
    }
  }
}
