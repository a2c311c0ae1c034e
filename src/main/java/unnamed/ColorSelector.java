/*
 * Tracks the selected foreground/background pair for colour options and supplies the option list
 * from an optional provider. The pair starts as (0, 0), which getSelectedPair treats as nothing
 * chosen yet.
 */
package unnamed;

import java.util.Optional;

public final class ColorSelector implements OptionQuery {

    private ImmutableList colorOptions;
    public final Optional provider;
    public RegistryEntry selectionListener;
    private ColorPair selectedPair;

    public ColorSelector(ColorOptionsProvider provider) {
        ColorPairBuilder builder = new ColorPairBuilder();
        builder.setForeground(0);
        builder.setBackground(0);
        this.selectedPair = builder.build();

        this.provider = Optional.ofNullable(provider);
    }

    protected final synchronized ColorPair getSelectedPair() {
        // When the cached option is set, it always overrides the stored pair. Otherwise a pair
        // still at (0, 0) is replaced by the first option's colours.
        EmojiOption option = (ColorOption) ColorOptionsCache.getCache().getValue();
        if (option != null) {
            this.setColors(option.getColors()[0], option.getColors()[1]);
        } else if (this.selectedPair.foregroundValue == 0 && this.selectedPair.backgroundValue == 0) {
            // Throws NoSuchElementException when the option list is empty.
            EmojiOption option1 = (ColorOption) this.getColorOptions().stream().findFirst().orElseThrow();
            this.setColors(option1.getColors()[0], option1.getColors()[1]);
        }
        return this.selectedPair;
    }

    public final ImmutableList getColorOptions() {
        if (this.colorOptions == null) {
            // Computed once and kept. With no provider, the empty list is stored, and it is never
            // reloaded later.
            this.colorOptions = (ImmutableList) this.provider.map(new SwitchFunction(8)).orElse(EmptyList.EMPTY);
        }
        return this.colorOptions;
    }

    public final void applyTo(CleanPreviewListener listener) {
        listener.handleCommand(this.getColorOptions());
    }

    public final synchronized void setColors(int i, int i2) {
        ColorPairBuilder builder = new ColorPairBuilder();
        builder.setForeground(i);
        builder.setBackground(i2);
        this.selectedPair = builder.build();
    }
}
