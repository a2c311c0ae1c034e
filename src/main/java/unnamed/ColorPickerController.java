package unnamed;

import java.util.Optional;

/** Contains the active color pair and the available color options. */
public final class ColorPickerController implements OptionQuery {
  private ColorPair colorPair;
  public final Optional provider;
  public RegistryEntry binding;

  private ImmutableList colorOptions;

  /**
   * Starts with foreground and background 0. getColorPair treats that pair as unset and replaces
   * it with the first available option.
   */
  public ColorPickerController(ColorOptionsProvider provider) {
    ColorPairBuilder builder = new ColorPairBuilder();
    builder.setForeground(0);
    builder.setBackground(0);

    colorPair = builder.build();

    this.provider = Optional.ofNullable(provider);
  }

  /**
   * Applies the selected color option, or a default color pair if no color is selected and the
   * current ColorPair state is empty.
   *
   * @return the active ColorPair
   */
  protected final synchronized ColorPair getColorPair() {
    ColorOption selected = (ColorOption) ColorOptionsRegistry.getSelectedOption().getValue();
    if (selected == null) {
      // Selected color is absent
      if ((colorPair.foregroundValue == 0 && colorPair.backgroundValue == 0)) {
        // ColorPair state is empty- set default color pair.
        ColorOption c = (ColorOption) getColorOptions().stream().findFirst().orElseThrow();
        // colors[0] is the foreground and colors[1] the background.
        setColorPair(c.getColors()[0],
                     c.getColors()[1]);
      }
    } else {
      // Selected color is not absent - set selected color.
      setColorPair(selected.getColors()[0], selected.getColors()[1]);
    }
    return colorPair;
  }

  /**
   * Lazily loads the color options from the provider, or an empty list if there is no provider.
   * @return a List of ColorOption
   */
  public final ImmutableList getColorOptions() {
    // Loaded once and then kept, so later changes to the provider's current options, such as a
    // day/night switch, are not picked up. A provider that returns null also yields the empty
    // list.
    if (colorOptions == null) {
      this.colorOptions =
          (ImmutableList) (provider.isPresent() ? Optional.ofNullable(
          ((ColorOptionsProvider) provider.get()).getDefaultOptions())
          : provider).orElse(EmptyList.EMPTY);
    }
    return colorOptions;
  }

  public final void applyTo(CleanPreviewListener consumer) {
    consumer.handleCommand(getColorOptions());
  }

  /**
   * Sets values of the ColorPair.
   */
  public final synchronized void setColorPair(int foreground, int background) {
    ColorPairBuilder builder = new ColorPairBuilder();
    builder.setForeground(foreground);
    builder.setBackground(background);

    colorPair = builder.build();
  }
}
