// Stand-in for the emoji picker library's link from the category header back to its picker.
package unnamed;

public final class HeaderHost {
  public final EmojiPicker picker;

  public HeaderHost(EmojiPicker picker, Object unused) {
    this.picker = picker;
  }
}
