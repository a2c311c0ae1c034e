package unnamed;

/**
 * Power-save changes for an engine. Kind 0, a video engine: the fold controller switches between
 * the static image and the video (restarting the decoder), and the frame loop redraws. Kind 1, the
 * emoji engine: its animations stop in power save.
 */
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
            return;
        }
        FoldableVideoEngine videoEngine = (FoldableVideoEngine) engine;
        if (videoEngine.foldController != null) {
            videoEngine.foldController.setUseStaticWallpaper(!videoEngine.isDecoderReady());
            if (videoEngine.isDecoderReady() && !videoEngine.isPreview()) {
                // The decoder still holds the resting frame's index; forgetting it lets the frame
                // loop ask for that frame again, so the video replaces the static image.
                videoEngine.frameDecoder.resetIndex();
                videoEngine.frameDecoder.start();
                videoEngine.foldController.onDisplayOff();
            }
            videoEngine.startFrameCallbacks();
        }
    }
}
