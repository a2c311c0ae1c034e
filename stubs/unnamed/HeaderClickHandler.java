// Stand-in for the emoji picker library's header click handling: a category tap scrolls the body to it.
package unnamed;

public final class HeaderClickHandler {
  private final int unused;

  public HeaderClickHandler(int unused) {
    this.unused = unused;
  }

  void onCategoryClicked(EmojiPicker picker, int category) {
    picker.bodyRecyclerView.V(picker.firstRowOf(category));
  }
}
