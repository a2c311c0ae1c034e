/*
 * Inserts a picked emoji into the shared EmojiInput in the EmojiDefaults cache and stores a
 * rebuilt input with the cursor just after it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Puts an emoji chosen in the picker into the emoji list at the cursor, up to 14 emojis. */
public final class EmojiEventHandler implements EmojiClickListener {
  private final EmojiPickerController controller;

  public EmojiEventHandler(EmojiPickerController controller, int unused) {
    this.controller = controller;
  }

  @Override
  public final void onEmojiClicked(String emoji) {
    EmojiInput input = (EmojiInput) EmojiDefaults.getCache().getValue();
    List<Object> emojis = new ArrayList<>(input.emojiInputTexts);
    if (emojis.size() >= 14) {
      return;
    }
    // Clamps the controller's cursor into 0..size. For example, cursor 7 with 3 emojis gives index
    // 3, an append, and a stored cursor of 4.
    int index = Math.max(0, Math.min(controller.getState(), emojis.size()));
    emojis.add(index, emoji);
    EmojiInputBuilder builder = EmojiInput.newBuilder();
    builder.setEmojiInputTexts(emojis);
    builder.setCursorIndex(index + 1);
    EmojiDefaults.getCache().setValue(builder.build());
  }
}
