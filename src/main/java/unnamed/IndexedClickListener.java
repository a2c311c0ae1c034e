package unnamed;

import android.view.View;

/**
 * The emoji row's buttons: 3 opens the picker, 4 closes it, 5 (a tap on the field) opens it at
 * once and keeps the cursor where the tap put it.
 */
public final class IndexedClickListener implements View.OnClickListener {
  private final OptionsAdapter adapter;
  private final int kind;

  public IndexedClickListener(OptionsAdapter adapter, int kind, Object unused) {
    this.adapter = adapter;
    this.kind = kind;
  }

  @Override
  public final void onClick(View view) {
    EmojiPickerController controller = adapter.wallpaperSettings;
    switch (kind) {
      case 3:
        controller.openPicker(true);
        break;
      case 4:
        controller.closePicker();
        break;
      default:
        SettingsViewUpdater binder = controller.serviceContainer;
        int cursor = binder != null ? binder.getState() : 0;
        controller.openPicker(true);
        if (binder != null) {
          binder.setCursorIndex(cursor);
        }
        break;
    }
  }
}
