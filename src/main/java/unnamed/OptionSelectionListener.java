package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Optional;

/**
 * Applies a selected colour option (kind 0) or pattern option (any other kind).
 */
public final class OptionSelectionListener implements SelectionCallback {
    public final EmojiOptionsAdapter adapter;
    private final int kind;

    public OptionSelectionListener(EmojiOptionsAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onSelected(Object input) {
        switch (kind) {
            case 0: {
                ColorOption newOption = (ColorOption) input;
                EmojiOptionsAdapter colors = adapter;
                ColorOption oldOption = colors.selectedColor;
                // Reselecting the current colour does nothing; a null selection with nothing
                // selected goes on and logs a warning.
                boolean unchanged = oldOption != null && oldOption.equals(newOption);
                if (!unchanged) {
                    colors.selectedColor = newOption;
                    OptionSection delegate = colors.colorSection;
                    EmojiOption selectedOption = colors.selectedColor;
                    if (selectedOption == null) {
                        Log.w("EmojiOptionsAdapter", "Error: Error applying null option");
                    } else {
                        ColorApplier colorProvider = colors.colorApplier;

                        // The choice is cached before the colours are pushed, so code reading the
                        // cache sees the new option.
                        LoggerWrapper colorsCache = ColorOptionsCache.getCache();
                        colorsCache.set(selectedOption);
                        // Index 0 is used as the first colour and index 1 as the second, so every
                        // option needs at least two colours.
                        int fg = selectedOption.getColors()[0];
                        int bg = selectedOption.getColors()[1];
                        colorProvider.setColors(fg, bg);
                        delegate.apply(selectedOption);

                        OptionSection patterns = colors.patternSection;
                        if (patterns != null) {
                            // Pattern items are notified so they can reflect the new colours.
                            patterns.listAdapter.notifyItemsChanged();
                        }

                        // Logging happens only once the pattern, the emoji input and the slider
                        // value are all set, and, for colours, only when a provider is present.
                        if (PatternCache.getCache().get() != null && EmojiDefaults.getCache().get() != null
                                && WallpaperUtil.getLogger().get() != null) {
                            Optional providerOpt = colorProvider.provider;
                            if (providerOpt.isPresent()) {
                                ColorOptionsProvider provider = (ColorOptionsProvider) providerOpt.get();
                                EmojiLogger.getInstance(provider.context)
                                        .logWallpaperSet(((EmojiInput) EmojiDefaults.getCache().get()).emojiInputTexts.size(),
                                                PatternConverter.toLogCode(((PatternOption) PatternCache.getCache().get()).patternId),
                                                selectedOption.getColors()[1],
                                                (Float) WallpaperUtil.getLogger().get(),
                                                selectedOption.getColors()[0]);
                            }
                        }
                    }
                }
                return;
            }
            case 1:
            default: {
                PatternOption pattern = (PatternOption) input;
                Object current = PatternCache.getCache().get();
                // The input must not be null: it is compared against the cached pattern, and an
                // equal pattern is ignored.
                if (!pattern.equals(current)) {
                    EmojiOptionsAdapter adp = adapter;
                    PatternCache.getCache().set(pattern);
                    adp.patternSection.apply(pattern);

                    if (ColorOptionsCache.getCache().get() != null && EmojiDefaults.getCache().get() != null
                            && WallpaperUtil.getLogger().get() != null) {
                        EmojiLogger.getInstance((Context) adp.host.owner.context)
                                .logWallpaperSet(((EmojiInput) EmojiDefaults.getCache().get()).emojiInputTexts.size(),
                                        PatternConverter.toLogCode(pattern.patternId),
                                        ((ColorOption) ColorOptionsCache.getCache().get()).getColors()[1],
                                        (Float) WallpaperUtil.getLogger().get(),
                                        ((ColorOption) ColorOptionsCache.getCache().get()).getColors()[0]);
                        return;
                    }
                }
            }
        }
    }
}
