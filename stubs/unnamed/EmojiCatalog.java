// Stand-in for the emoji library's catalogue of emoji groups.
package unnamed;

public final class EmojiCatalog {
    public static final cpq ENTRIES = new cpq();

    private EmojiCatalog() {}
}
