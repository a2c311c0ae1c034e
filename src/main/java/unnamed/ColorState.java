package unnamed;

import java.util.Optional;

/**
 * A picker item whose selected pair is synced from the global ThemeColors state each time it is
 * read.
 */
public final class ColorState implements OptionQuery {
  private ColorPair selectedPair;
  public RegistryEntry binding;
  public final Optional provider;
  private TextList cachedOptions;

  /**
   * Creates a new ColorState with a color provider.
   *
   * @param provider the provider that generates the default color options
   */
  public ColorState(ColorOptionsProvider provider) {
    // A pair of (0, 0) means nothing has been chosen yet, which getSelectedPair checks.
    ColorPairBuilder builder = new ColorPairBuilder();
    builder.setForeground(0);
    builder.setBackground(0);
    selectedPair = builder.build();
    this.provider = Optional.ofNullable(provider);
  }

  /**
   * Gets the current selected color pair of this ColorState.
   *
   * @return the selected color pair
   */
  protected final synchronized ColorPair getSelectedPair() {
    // The global selection always wins. Otherwise a pair still at (0, 0) falls back to the first
    // option, and orElseThrow throws NoSuchElementException if the list is empty.
    ColorOption colorOption = (ColorOption) ThemeColors.getSelectedState().getValue();
    if (colorOption != null) {
      setSelectedPair(colorOption.getColors()[0], colorOption.getColors()[1]);
    } else if (selectedPair.foregroundValue == 0 && selectedPair.backgroundValue == 0) {
      ColorOption optionToSet =
          (ColorOption) getOptions().stream().findFirst().orElseThrow();
      setSelectedPair(optionToSet.getColors()[0], optionToSet.getColors()[1]);
    }
    return selectedPair;
  }

  public final TextList getOptions() {
    // Options are loaded once and cached. Without a provider the list is EmptyEmojiList.EMPTY.
    // This method is not synchronized.
    if (cachedOptions == null) {
      cachedOptions = (TextList) provider.map(new SwitchFunction(8)).orElse(EmptyEmojiList.EMPTY);
    }
    return cachedOptions;
  }

  public final void supplyOptions(CleanPreviewListener callback) {
    callback.handleCommand((TextList) getOptions());
  }

  /**
   * Sets the selected pair of this ColorState.
   *
   * @param foreground the foreground value of the selected color pair
   * @param background the background value of the selected color pair
   */
  public final synchronized void setSelectedPair(int foreground, int background) {
    ColorPairBuilder builder = new ColorPairBuilder();
    builder.setForeground(foreground);
    builder.setBackground(background);
    selectedPair = builder.build();
  }
}
