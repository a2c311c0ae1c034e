/*
 * Routes one observed value change to one of five UI updates, chosen by the kind fixed at
 * construction. The updates are: writing joined emoji text into a search field, selecting a color
 * option, selecting a style option, setting a slider from a float, or retinting a share sheet.
 * Each branch casts target and value to its own types and first skips a sentinel value.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Optional;

import java.util.Iterator;

public final class ChangeListener implements ValueObserver {
  /**
   * Picks the onChanged branch: 0, 1, 2 and 3 have their own cases, and every other number falls
   * to the default retint.
   */
  private final int kind;
  /**
   * Cast to EmojiPickerController for kind 0, ColorSelector for 1,
   * PatternCustomizationManagerHolder for 2 and 3, and EmojiShareSheetActivity otherwise; a
   * mismatch throws ClassCastException.
   */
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
        EmojiPickerController listener = (EmojiPickerController) target;
        // Skips when no container is attached or when the input is the EMOJI_INPUT sentinel
        // itself, compared by reference.
        if (listener.serviceContainer != null && input != EmojiDefaults.EMOJI_INPUT) {
          SettingsViewUpdater emojiFactory = listener.serviceContainer;
          ImmutableList emojis = input.emojiInputTexts;
          int size = emojis.size();
          StringBuilder sb = new StringBuilder();
          Iterator iterator = emojis.iterator();
          // Joins the texts with an empty separator, so ["a", "b", "c"] becomes "abc" and an empty
          // list gives "".
          if (iterator.hasNext()) {
            sb.append((CharSequence) iterator.next());
            while (iterator.hasNext()) {
                sb.append((CharSequence) "");
                sb.append((CharSequence) iterator.next());
            }
          }
          String emoji = sb.toString();
          // With 14 or more texts the field is capped at the joined string's length, so no further
          // characters fit; with fewer, all filters are cleared.
          if (size >= 14) {
            EditText editText =  emojiFactory.owner.searchEditText;
            int length = emoji.length();
            InputFilter filter = new InputFilter.LengthFilter(length);
            InputFilter[] filters = new InputFilter[]{filter};
            editText.setFilters(filters);
            editText.setText("");
            editText.append(emoji);
          } else {
            EditText editText =  emojiFactory.owner.searchEditText;
            editText.setFilters(new InputFilter[0]);
            editText.setText(emoji);
          }
          listener.serviceContainer.setCursorIndex(input.cursorIndex);
          SettingsViewUpdater textEmojiFactory = listener.serviceContainer;
          // The placeholder is built by formatCount from the raw list, not from the joined string.
          String emojiString = EmojiPickerController.formatCount(emojis);
          textEmojiFactory.owner.placeholderText.setText(emojiString);
        }
        break;
      }
      case 1: {
        ColorOption color = (ColorOption) value;
        ColorSelector pickerController = (ColorSelector) target;
        if (pickerController.selectionListener != null && !ColorOptionsCache.DEFAULT_COLOR_OPTION.equals(color)) {
          RegistryEntry binding = pickerController.selectionListener;
          OptionsAdapter panel = (OptionsAdapter) binding.registry;
          RecyclerViewHolder holder = (RecyclerViewHolder) binding.key;

          // The option is selected in the controller first, then its position in colorOptions is
          // passed to the list.
          panel.colorController.selectOption(color);
          View list = ((ListViewHolder) holder).listView;
          ((RecyclerView) list).V(panel.colorOptions.indexOf(color));
        }
        break;
      }
      case 2: {
        EmojiOption emoji = (EmojiOption) value;
        PatternCustomizationManagerHolder holder = (PatternCustomizationManagerHolder) target;
        if (holder.binding != null &&
            !NoneCategoryCache.NONE.equals(emoji)) {
          // Same flow as case 1, using the style controller, styleOptions and the slider holder's
          // recyclerView.
          RegistryEntry binding = holder.binding;
          OptionsAdapter panel = (OptionsAdapter) binding.registry;
          panel.styleController.selectOption(emoji);
          SliderViewHolder vh = (SliderViewHolder) binding.key;
          vh.recyclerView.V(panel.styleOptions.indexOf(emoji));
        }
        break;
      }
      case 3: {
        Float val = (Float) value;
        PatternCustomizationManagerHolder holder = (PatternCustomizationManagerHolder) target;
        if (holder.binding != null &&
            val != (-1f)) {
          // A value of -1 is skipped; any other value is unboxed and snapped with roundToStep
          // before reaching the slider.
          RegistryEntry binding = holder.binding;
          float step = val;
          ((SliderViewHolder) binding.key).slider.t(OptionsAdapter.roundToStep(step));
        }
        break;
      }
      // The nav icon is tinted even when there is no foreground color; the handle, tabs, shuffle
      // button and pattern list are retinted only when getForegroundColor returns non-null.
      default: {
        ColorOption color = (ColorOption) value;
        if (!ColorOptionsCache.DEFAULT_COLOR_OPTION.equals(color)) {
          EmojiShareSheetActivity activity = (EmojiShareSheetActivity) target;
          activity.applyNavIconTint();
          Integer foreground = ColorOptionsCache.getForegroundColor(activity.getBaseContext());
          if (foreground != null) {
            activity.findViewById(R.id.sheet_handle).getBackground().setColorFilter(new PorterDuffColorFilter(foreground, PorterDuff.Mode.SRC_IN));
            activity.tabLayout.applyTint(foreground);
            Optional optional = activity.optionalGm3Manager;
            FabTintAction tintAction = new FabTintAction(activity, foreground);
            // Requires the manager to be present.
            optional.isPresent();
            optional.get();
            ThemeSupport.applyFabTint(
                (FloatingActionButton) tintAction.activity.findViewById(R.id.shuffle_fab), tintAction.color);
            activity.patternCustomizationManager.notifyDataSetChanged();
          }
        }
        break;
      }
    }
  }
}
