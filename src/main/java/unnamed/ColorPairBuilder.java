/*
 * Collects the two colours through setters that return the builder for chaining, and tracks in a
 * bit mask which ones were given.
 */
package unnamed;

/** Builds a ColorPair from its foreground and background colours; both must be set. */
public final class ColorPairBuilder {
  private int foreground;
  private int background;
  /**
   * Bit 1 marks foreground as given and bit 2 marks background; build needs both, that is, a value
   * of 3.
   */
  private byte set;

  public final ColorPairBuilder setForeground(int foreground) {
    this.foreground = foreground;
    set |= 1;
    return this;
  }

  public final ColorPairBuilder setBackground(int background) {
    this.background = background;
    set |= 2;
    return this;
  }

  public final ColorPair build() {
    // Example: with only setForeground called, set is 1, so the message reads "Missing required
    // properties: background".
    if (set != 3) {
      throw new IllegalStateException("Missing required properties:"
          + ((set & 1) == 0 ? " foreground" : "") + ((set & 2) == 0 ? " background" : ""));
    }
    return new ColorPair(foreground, background);
  }
}
