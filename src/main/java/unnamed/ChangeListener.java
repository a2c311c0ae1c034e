package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Optional;

import java.util.Iterator;

/**
 * kind fixes both the expected value type and the target type: 0 emoji input, 1 color, 2 emoji
 * option, 3 size, and any other value share-sheet color. A mismatch throws ClassCastException in
 * onChanged.
 */
public final class ChangeListener implements ValueObserver {
  private final int kind;
  public final Object target;

  public ChangeListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object value) {
    switch (kind) {
      case 0: {
        EmojiInput input = (EmojiInput) value;
        EmojiInputPanel listener = (EmojiInputPanel) target;
        // A reference comparison with the sentinel, so only that exact instance skips drawing.
        if (listener.textController != null && input != EmojiInputDefaults.doNotDrawInput) {
          EmojiTextController emojiFactory = listener.textController;
          ReadOnlyList emojis = input.emojiInputTexts;
          int size = emojis.size();
          StringBuilder sb = new StringBuilder();
          Iterator iterator = emojis.iterator();
          // Joined with no separator, so ["a", "b"] becomes "ab".
          if (iterator.hasNext()) {
            sb.append((CharSequence) iterator.next());
            while (iterator.hasNext()) {
                sb.append((CharSequence) "");
                sb.append((CharSequence) iterator.next());
            }
          }
          String emoji = sb.toString();
          // With 14 or more entries the max length is pinned to the joined text's length, and
          // clearing then appending leaves the cursor at the end. Below 14, all filters are
          // removed.
          if (size >= 14) {
            EditText editText =  ((EmojiInputLayout) emojiFactory.host).inputField;
            int length = emoji.length();
            InputFilter filter = new InputFilter.LengthFilter(length);
            InputFilter[] filters = new InputFilter[]{filter};
            editText.setFilters(filters);
            editText.setText("");
            editText.append(emoji);
          } else {
            EditText editText =  ((EmojiInputLayout) emojiFactory.host).inputField;
            editText.setFilters(new InputFilter[0]);
            editText.setText(emoji);
          }
          // Set after the text so that the index refers to the new content.
          listener.textController.setCursorIndex(input.cursorIndex);
          EmojiTextController textEmojiFactory = listener.textController;
          String emojiString = EmojiInputPanel.describe(emojis);
          ((EmojiInputLayout) textEmojiFactory.host).labelView.setText(emojiString);
        }
        break;
      }
      case 1: {
        ColorOption color = (ColorOption) value;
        ColorPickerController pickerController = (ColorPickerController) target;
        // defaultOption equals any option whose foreground and background are both 0, so such
        // options are skipped too.
        if (pickerController.binding != null && !ColorOptionsRegistry.defaultOption.equals(color)) {
          PanelBinding binding = pickerController.binding;
          CustomizationPanel panel = binding.panel;
          PanelHolder holder = binding.viewHolder;

          panel.colorSelection.select(color);
          // indexOf gives -1 when the color is not in colorItems.
          View list = ((ListPanelViewHolder) holder).listView;
          ((RecyclerView) list).V(panel.colorItems.indexOf(color));
        }
        break;
      }
      case 2: {
        EmojiOption emoji = (EmojiOption) value;
        EmojiPanelController holder = (EmojiPanelController) target;
        if (holder.binding != null &&
            !EmojiOptions.NONE.equals(emoji)) {
          PanelBinding binding = holder.binding;
          CustomizationPanel panel = binding.panel;
          panel.emojiSelection.select(emoji);
          EmojiPanelViewHolder vh = (EmojiPanelViewHolder) binding.viewHolder;
          vh.emojiList.V(panel.emojiItems.indexOf(emoji));
        }
        break;
      }
      case 3: {
        Float val = (Float) value;
        EmojiPanelController holder = (EmojiPanelController) target;
        // -1f marks no size. A null value throws NullPointerException on unboxing.
        if (holder.binding != null &&
            val != (-1f)) {
          PanelBinding binding = holder.binding;
          float step = val;
          ((EmojiPanelViewHolder) binding.viewHolder).sizeSlider.setValue(CustomizationPanel.roundToStep(step));
        }
        break;
      }
      default: {
        ColorOption color = (ColorOption) value;
        if (!ColorOptionsRegistry.defaultOption.equals(color)) {
          EmojiShareSheetActivity activity = (EmojiShareSheetActivity) target;
          activity.tintToolbarIcons();
          // Null when the registry is disabled, nothing is selected, or the option has no accent
          // entry; only the toolbar icons are tinted in that case.
          Integer foreground = ColorOptionsRegistry.getForegroundColor(activity.getBaseContext());
          if (foreground != null) {
            activity.findViewById(2131362071).getBackground().setColorFilter(new PorterDuffColorFilter(foreground, PorterDuff.Mode.SRC_IN));
            activity.tabLayout.applyTint(foreground);
            Optional optional = activity.optionalGM3Manager;
            FabTintAction tintAction = new FabTintAction(activity, foreground);
            // Requires the manager to be present.
            optional.isPresent();
            // Throws NoSuchElementException when the manager is absent, before the button is
            // tinted or the pager refreshed.
            optional.get();
            ThemeSupport.applyFabTint(
                (FloatingActionButton) tintAction.activity.findViewById(2131362072), tintAction.color);
            activity.pagerAdapter.refresh();
          }
        }
        break;
      }
    }
  }
}
