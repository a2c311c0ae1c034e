// Stand-in for the emoji compatibility library's metadata choice: only the default here.
package unnamed;

public final class EmojiMetadataSpec {
  public static final EmojiMetadataSpec DEFAULT = new EmojiMetadataSpec();
}
