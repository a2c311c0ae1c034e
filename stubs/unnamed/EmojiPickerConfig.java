// Stand-in for the emoji picker library's configuration: where the emojis come from.
package unnamed;

import java.util.Optional;

public final class EmojiPickerConfig {
  public final EmojiDataSource dataSource;
  public final Optional recentEmojis;
  public final Optional variants;

  public EmojiPickerConfig(EmojiDataSource dataSource, Optional recentEmojis, Optional variants) {
    this.dataSource = dataSource;
    this.recentEmojis = recentEmojis;
    this.variants = variants;
  }
}
