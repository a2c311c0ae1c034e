// Stand-in for the emoji picker library's options: the grid's shape and the header's look.
package unnamed;

public final class EmojiPickerOptions {
  public final int columns;
  public final int customEmojiTypeface;
  public final boolean displayEmojiVariants;
  public final int headerIconSelectedOverrideTint;
  public final float rows;
  public final int categoryIconMinWidth;
  public final boolean scrollToHeaderPositionOnCategoryChange;
  public final boolean enableHorizontalCategoryStartMargin;

  public EmojiPickerOptions(int columns, int customEmojiTypeface, boolean displayEmojiVariants,
      int headerIconSelectedOverrideTint, float rows, int categoryIconMinWidth,
      boolean scrollToHeaderPositionOnCategoryChange, boolean enableHorizontalCategoryStartMargin) {
    this.columns = columns;
    this.customEmojiTypeface = customEmojiTypeface;
    this.displayEmojiVariants = displayEmojiVariants;
    this.headerIconSelectedOverrideTint = headerIconSelectedOverrideTint;
    this.rows = rows;
    this.categoryIconMinWidth = categoryIconMinWidth;
    this.scrollToHeaderPositionOnCategoryChange = scrollToHeaderPositionOnCategoryChange;
    this.enableHorizontalCategoryStartMargin = enableHorizontalCategoryStartMargin;
  }
}
