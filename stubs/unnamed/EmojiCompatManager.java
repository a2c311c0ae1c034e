// Stand-in for the emoji compatibility library's manager: whether its init ran, its flags (the
// emoji font's package and the emojis to check), its callbacks and its metadata listeners.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class EmojiCompatManager {
  public static final EmojiCompatManager instance = new EmojiCompatManager();
  public static volatile boolean initialized;
  public static final ValueSupplier nameSupplier = new ValueSupplier("");
  public static final ValueSupplier textSupplier = new ValueSupplier("");
  public static final TextProcessor textProcessor = new TextProcessor();

  public volatile boolean initStarted;
  public EmojiMetadataSpec metadataSpec;
  public final Set<MetadataListener> listeners = new HashSet<>();
  public long initStartTime;
  public final InitCallback initCallback = new InitCallback();
  public final FontHelper helper = new FontHelper();
  public ValueSupplier[] observedFlags;

  /** Remembers the package that serves the emoji font. */
  public static final class FontHelper {
    public String fontPackage;

    public void register(String fontPackage) {
      this.fontPackage = fontPackage;
    }
  }

  /** Splits the comma-separated emoji list of the flag. */
  public static final class TextProcessor {
    public List<String> process(CharSequence text) {
      List<String> items = new ArrayList<>();
      for (String item : Arrays.asList(text.toString().split(","))) {
        if (!item.isEmpty()) {
          items.add(item);
        }
      }
      return items;
    }
  }
}
