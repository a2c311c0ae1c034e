// Stand-in for the emoji compatibility library's flag: off, its outside flag service's default.
package unnamed;

public final class EmojiCompatFlags {
  public static boolean enabled = false;
}
