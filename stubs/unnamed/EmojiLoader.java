// Stand-in for the emoji compatibility library's loader: the system font draws emojis here, so a
// load finishes at once and tells the request's callbacks.
package unnamed;

public final class EmojiLoader {
  private EmojiLoader() {}

  public static void load(LoadRequest request) {
    request.loaded = true;
    if (request.listeners != null) {
      for (InitCallback callback : request.listeners) {
        callback.onInitialized();
      }
    }
  }
}
