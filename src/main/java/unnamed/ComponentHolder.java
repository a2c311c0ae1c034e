package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds one component for a callback. For a video engine it is the decoder's frame sink and error
 * callback: an error drops the engine to its static image on the main thread.
 */
public final class ComponentHolder {
    public final Object component;
    public final Object value;

    public ComponentHolder(Object component) {
        this.component = component;
        this.value = component;
    }

    public Object invoke() {
        if (component instanceof FoldableVideoEngine) {
            FoldableVideoEngine engine = (FoldableVideoEngine) component;
            new Handler(Looper.getMainLooper()).post(() -> {
                engine.releaseDecoder();
                if (engine.foldController != null) {
                    engine.foldController.setUseStaticWallpaper(!engine.isDecoderReady());
                }
            });
        }
        return dnm.a;
    }
}
