// Stand-in for the emoji library's content of an emoji view: the emoji's text.
package unnamed;

public final class EmojiContent {
  public final String text;

  public EmojiContent(String text) {
    this.text = text;
  }
}
