/*
 * A chained builder: each setter stores one part and returns the builder, and build checks that
 * both parts were set before creating the repository.
 */
package unnamed;

import android.content.Context;

/** Builds the repository of saved designs over the options store; both parts must be set. */
public final class WallpaperComponentBuilder {
  private Context context;
  private DataStore optionsStore;

  public final WallpaperComponentBuilder setContext(Context context) {
    this.context = context;
    return this;
  }

  public final WallpaperComponentBuilder setOptionsStore(DataStore optionsStore) {
    this.optionsStore = optionsStore;
    return this;
  }

  public final EmojiRepository build() {
    // The message names each missing part, e.g. "Missing required properties: context
    // optionsStore" when neither was set.
    if (context == null || optionsStore == null) {
      throw new IllegalStateException("Missing required properties:"
          + (context == null ? " context" : "") + (optionsStore == null ? " optionsStore" : ""));
    }
    return new EmojiRepository((Object) optionsStore);
  }
}
