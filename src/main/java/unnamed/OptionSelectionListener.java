/*
 * Applies a tapped color or pattern option to the shared caches and the adapter's controllers,
 * then logs the resulting wallpaper. Both paths skip all work when the option equals the current
 * one. Logging needs ColorOptionsCache or NoneCategoryCache, EmojiDefaults and WallpaperUtil's
 * logger to all hold values, so selections made while any of them is empty are not logged.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Optional;

public final class OptionSelectionListener implements SelectionListener {
    public final OptionsAdapter adapter;
    /**
     * 0 selects the color path; every other value, including 1, selects the pattern path.
     */
    private final int kind;

    public OptionSelectionListener(OptionsAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onOptionSelected(EmojiOption input) {
        switch (kind) {
            case 0: {
                ColorOption newOption = (ColorOption) input;
                OptionsAdapter colors = adapter;
                ColorOption oldOption = colors.selectedColorOption;
                // A null current option never counts as unchanged, so while no color is selected
                // any input is applied.
                boolean unchanged = oldOption != null && oldOption.equals(newOption);
                if (!unchanged) {
                    colors.selectedColorOption = newOption;
                    OptionSelectionController delegate = colors.colorController;
                    EmojiOption selectedOption = colors.selectedColorOption;
                    // This is reached with null only when the input itself was null; that null is
                    // stored as the selection and only a warning is logged.
                    if (selectedOption == null) {
                        Log.w("EmojiOptionsAdapter", "Error: Error applying null option");
                    } else {
                        ColorSelector colorProvider = colors.colorPicker;

                        LoggerWrapper colorsCache = ColorOptionsCache.getCache();
                        colorsCache.set(selectedOption);
                        // Element 0 and element 1 of the colors go to setColors as its first and
                        // second arguments; the log call below passes them in reversed order.
                        int fg = selectedOption.getColors()[0];
                        int bg = selectedOption.getColors()[1];
                        colorProvider.setColors(fg, bg);
                        delegate.setPendingOption(selectedOption);

                        OptionSelectionController patterns = colors.styleController;
                        // After a color change the pattern list's adapter is refreshed with
                        // notifyDataSetChanged, and this step is skipped when no style controller
                        // is attached.
                        if (patterns != null) {
                            patterns.adapter.notifyDataSetChanged();
                        }

                        if (NoneCategoryCache.getStore().getValue() != null && EmojiDefaults.getCache().getValue() != null
                                && WallpaperUtil.getLogger().getValue() != null) {
                            // The log call needs the provider's context, so nothing is logged when
                            // the picker's Optional provider is empty.
                            Optional providerOpt = colorProvider.provider;
                            if (providerOpt.isPresent()) {
                                ColorOptionsProvider provider = (ColorOptionsProvider) providerOpt.get();
                                EmojiLogger.getInstance(provider.context)
                                        .logWallpaperSet(((EmojiInput) EmojiDefaults.getCache().getValue()).emojiInputTexts.size(),
                                                PatternConverter.toLogCode(((EmojiCategory) NoneCategoryCache.getStore().getValue()).categoryId),
                                                selectedOption.getColors()[1],
                                                (Float) WallpaperUtil.getLogger().getValue(),
                                                selectedOption.getColors()[0]);
                            }
                        }
                    }
                }
                return;
            }
            case 1:
            default: {
                EmojiCategory pattern = (EmojiCategory) input;
                Object current = NoneCategoryCache.getStore().getValue();
                // The store value is null until a pattern is stored; equals then returns false, so
                // the pattern is applied.
                if (!pattern.equals(current)) {
                    OptionsAdapter adp = adapter;
                    NoneCategoryCache.getStore().set(pattern);
                    adp.styleController.setPendingOption(pattern);

                    if (ColorOptionsCache.getCache().getValue() != null && EmojiDefaults.getCache().getValue() != null
                            && WallpaperUtil.getLogger().getValue() != null) {
                        // Here the category comes from the input and both colors come from
                        // ColorOptionsCache, with the same argument order as the color path.
                        EmojiLogger.getInstance(adp.styleProvider.context)
                                .logWallpaperSet(((EmojiInput) EmojiDefaults.getCache().getValue()).emojiInputTexts.size(),
                                        PatternConverter.toLogCode(pattern.categoryId),
                                        ((ColorOption) ColorOptionsCache.getCache().getValue()).getColors()[1],
                                        (Float) WallpaperUtil.getLogger().getValue(),
                                        ((ColorOption) ColorOptionsCache.getCache().getValue()).getColors()[0]);
                        return;
                    }
                }
            }
        }
    }
}
