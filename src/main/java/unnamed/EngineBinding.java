/*
 * Keeps a reference to an EmojiWallpaperEngine for use as an EngineListener.
 */
package unnamed;

public final class EngineBinding implements EngineListener {
    public final EmojiWallpaperEngine engine;

    public EngineBinding(EmojiWallpaperEngine emojiWallpaperEngine) {
        this.engine = emojiWallpaperEngine;
    }
}
