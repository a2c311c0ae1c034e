/*
 * Routes a changed value to one of five UI updates chosen by the type code given at construction,
 * casting both the new value and the stored target to the types that case expects. Types 0 and 3
 * push a selected color option or category into a picker controller and its list view. Type 1
 * recolors the emoji share sheet's bottom sheet and tab indicator from the shared theme color
 * maps. Type 2 writes an emoji set into the picker panel's input field, cursor and count label,
 * and any other type moves a slider to a density value.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;

import com.google.android.apps.pixel.emojiwallpaper.customizations.EmojiShareSheetActivity;

import java.util.Iterator;
import java.util.Map;

public final class ChangeDispatcher implements ValueObserver {
    /**
     * Selects the branch in onChanged: codes 0 to 3 each have their own case and every other value
     * falls to the density case, so the target must have the type the chosen case casts it to, or
     * a ClassCastException follows.
     */
    private final int type;

    public final Object target;

    public ChangeDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object newValue) {
        switch (type) {
            case 0:
                ColorOption newOption = (ColorOption) newValue;
                ColorState colorState = (ColorState) this.target;
                // Skips the update when no binding is attached yet or when the value equals the
                // shared default option.
                if (colorState.binding != null && !ThemeColors.defaultOption.equals(newOption)) {
                    WallpaperSettings2 binding = colorState.binding;
                    PickerController controller = (PickerController) binding.controller;
                    controller.colorController.selectOption(newOption);
                    View view = ((ColorViewHolder) binding.holder).view;
                    // The list position comes from indexOf, so an option not in colorOptions
                    // yields -1.
                    int index = controller.colorOptions.indexOf(newOption);
                    ((RecyclerView) view).U(index);
                }
                break;
            case 1:
                ColorOption option = (ColorOption) newValue;
                if (!ThemeColors.defaultOption.equals(option)) {
                    EmojiShareSheetActivity activity = (EmojiShareSheetActivity) target;
                    activity.applyToolbarColors();
                    Context context = activity.getBaseContext();
                    Integer i = null;
                    // The color map list is built once from the share sheet's base context and
                    // cached in ThemeColors, so later changes reuse it; with theming disabled or
                    // no selected value, color stays null and nothing is recolored.
                    if (!ThemeColors.disabled && ThemeColors.selectedState.getValue() != null) {
                        if (ThemeColors.colorMaps == null) {
                            ColorOptionsProvider provider = new ColorOptionsProvider(context);
                            ThemeColors.colorMaps = provider.getColorMaps();
                        }
                        // Looks up the selected option in the first map of the list, whereas
                        // ThemeColors.lookupSelectedColor reads the second map.
                        i = (Integer) ((Map) ThemeColors.colorMaps.get(0)).get(ThemeColors.selectedState.getValue());
                    }
                    Integer color = i;
                    if (color != null) {
                        // SRC_IN keeps the background drawable's shape and alpha but paints it in
                        // the looked-up color.
                        activity.findViewById(R.id.bottom_sheet).getBackground().setColorFilter(
                                new PorterDuffColorFilter(color.intValue(), PorterDuff.Mode.SRC_IN));
                        activity.tabLayout.setIndicatorColor(color);
                        activity.pageAdapter.refresh();
                    }
                }
                break;
            case 2:
                EmojiInput emojiSet = (EmojiInput) newValue;
                EmojiPickerController emojiPickerController = (EmojiPickerController) target;
                // Does nothing until a picker callback is attached, and ignores the shared no-text
                // emoji set.
                if (emojiPickerController.pickerCallback != null && emojiSet != EmojiSetCache.noTextEmojiSet) {
                    ServiceContainer container = emojiPickerController.pickerCallback;
                    TextList emojis = emojiSet.emojiInputTexts;
                    int count = emojis.size();
                    // Joins the emoji texts in iteration order, so three texts become their plain
                    // concatenation.
                    StringBuilder builder = new StringBuilder();
                    Iterator iterator = emojis.iterator();
                    if (iterator.hasNext()) {
                        builder.append((CharSequence) iterator.next());
                        while (iterator.hasNext()) {
                            builder.append((CharSequence) "");
                            builder.append((CharSequence) iterator.next());
                        }
                    }
                    String string = builder.toString();
                    // With 14 or more texts the field is capped at exactly the joined length
                    // before the text is appended, so a 28-character string gets a 28-character
                    // limit; smaller sets remove all filters and set the text directly.
                    if (count >= 14) {
                        PickerPanel panel = (PickerPanel) container.panel;
                        int panelId = PickerPanel.inputId;
                        panel.inputView.setFilters(
                                new InputFilter[]{new InputFilter.LengthFilter(string.length())});
                        ((PickerPanel) container.panel).inputView.setText("");
                        ((PickerPanel) container.panel).inputView.append(string);
                    } else {
                        PickerPanel panel = (PickerPanel) container.panel;
                        int panelId = PickerPanel.inputId;
                        panel.inputView.setFilters(new InputFilter[0]);
                        ((PickerPanel) container.panel).inputView.setText(string);
                    }
                    // The cursor is placed only after the text has been written, so its index
                    // refers to the new content.
                    emojiPickerController.pickerCallback.setCursor(emojiSet.cursorIndex);
                    ServiceContainer container2 = emojiPickerController.pickerCallback;
                    // The count label is derived from the emoji text list itself, not from the
                    // joined string.
                    String input = EmojiPickerController.formatCountLabel(emojiSet.emojiInputTexts);
                    ((PickerPanel) container2.panel).countLabel.setText(input);
                }
                break;
            case 3:
                EmojiCategory category = (EmojiCategory) newValue;
                PickerCategoryProvider pickerCategoryProvider = (PickerCategoryProvider) target;
                // Same guard as type 0: nothing happens before the settings are attached or for
                // the shared none category.
                if (pickerCategoryProvider.wallpaperSettings != null && !NoneCategoryCache.noneCategory.equals(category)) {
                    WallpaperSettings2 settings = pickerCategoryProvider.wallpaperSettings;
                    PickerController pickerController = (PickerController) settings.controller;
                    pickerController.categoryController.selectOption(category);
                    ((ControlsHolder) settings.holder).recyclerView.U(((PickerController) settings.controller).categories.indexOf(category));
                }
                break;
            default:
                Float density = (Float) newValue;
                PickerCategoryProvider pickerCategoryProvider1 = (PickerCategoryProvider) target;
                // -1.0 is treated as no value; any other density is converted by
                // PickerController.fromProgress before it reaches the slider.
                if (pickerCategoryProvider1.wallpaperSettings != null && density.floatValue() != -1.0F) {
                    ((ControlsHolder) pickerCategoryProvider1.wallpaperSettings.holder).slider.setValue(PickerController.fromProgress(density.floatValue()));
                }
                break;
        }
    }
}
