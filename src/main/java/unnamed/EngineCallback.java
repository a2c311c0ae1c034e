package unnamed;

/** Power-save changes for an engine. Kind 1: the emoji engine stops its animations in power save. */
public final class EngineCallback implements PowerSaveListener {
    private final Object engine;
    private final int kind;

    public EngineCallback(Object engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void onPowerSaveChanged(boolean powerSave) {
        if (kind == 1) {
            EmojiWallpaperEngine emojiEngine = (EmojiWallpaperEngine) engine;
            if (powerSave) {
                emojiEngine.scene.stopAnimation();
            } else if (emojiEngine.animationEnabled) {
                emojiEngine.scene.startAnimation();
                emojiEngine.restartAnimation();
            }
        }
    }
}
