package unnamed;

import android.widget.EditText;
import java.util.List;

/**
 * Binds the emoji row's field to the emoji list: the cursor is kept as an index into the emoji
 * list, and turned into a character offset in the field and back.
 */
public final class SettingsViewUpdater {
  public final SearchBarHolder owner;

  public SettingsViewUpdater(SearchBarHolder owner) {
    this.owner = owner;
  }

  private static List emojis() {
    return ((EmojiInput) EmojiDefaults.getCache().getValue()).emojiInputTexts;
  }

  /** The emoji index of the field's cursor. */
  public final int getState() {
    return EmojiPickerController.indexAtOffset(owner.searchEditText.getSelectionStart(), emojis());
  }

  /** Puts the field's cursor after the given number of emojis. */
  public final void setCursorIndex(int index) {
    List emojis = emojis();
    int offset = 0;
    for (int i = 0; i < Math.min(index, emojis.size()); i++) {
      offset += ((String) emojis.get(i)).length();
    }
    EditText field = owner.searchEditText;
    field.setSelection(Math.max(0, Math.min(offset, field.length())));
  }
}
