/*
 * Carries an EmojiWallpaperEngine as a dvc, which SidecarSetupCoroutine hands to dvf with its
 * flow.
 */
package unnamed;

public final class EngineHolder implements dvc {
    public final EmojiWallpaperEngine engine;

    public EngineHolder(EmojiWallpaperEngine engine) {
        this.engine = engine;
    }
}
