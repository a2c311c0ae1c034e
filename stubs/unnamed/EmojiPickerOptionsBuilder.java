// Stand-in for the emoji picker library's options builder: its values and the bits of those set.
package unnamed;

public final class EmojiPickerOptionsBuilder {
  public int headerLayoutOrientation;
  public short setBits;
  public int categoryIconMinWidth;
  public boolean scrollToHeaderPositionOnCategoryChange;
  public boolean enableHorizontalCategoryStartMargin;
  public int highLightSelectedEmojiStatus;
  public int scrollToInitialEmojiOption;
  public int columns;
  public int customEmojiTypeface;
  public boolean displayEmojiVariants;
  public int headerIconSelectedOverrideTint;
  public float rows;

  public void setHeaderIconSelectedOverrideTint(int tint) {
    headerIconSelectedOverrideTint = tint;
    setBits |= 0x1;
  }

  public void setRows(float rows) {
    this.rows = rows;
    setBits |= 0x2;
  }

  public void setColumns(int columns) {
    this.columns = columns;
    setBits |= 0x20;
  }

  public void setDisplayEmojiVariants(boolean display) {
    displayEmojiVariants = display;
    setBits |= 0x200;
  }

  public void setCustomEmojiTypeface(int typeface) {
    customEmojiTypeface = typeface;
    setBits |= 0x800;
  }
}
