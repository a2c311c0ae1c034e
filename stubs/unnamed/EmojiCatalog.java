// Stand-in for the emoji library's catalog; this app ships no catalog data of its own.
package unnamed;

import java.util.Collections;

public final class EmojiCatalog {
    public static final cpq ENTRIES = new cpq(Collections.emptySet());

    private EmojiCatalog() {
    }
}
