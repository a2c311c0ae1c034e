package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.pixel.emojiwallpaper.wallpapers.animation.AnimationController;

/**
 * Hands one component to a callback. The component is read as owner, target, value or component,
 * after what the callback does with it. For a video engine it is the decoder's frame sink and error
 * callback: an error drops the engine to its static image on the main thread.
 */
public final class ComponentHolder {
    public final Object owner;
    public final Object target;
    public final Object value;
    public final Object component;

    public ComponentHolder(Object component) {
        this.owner = component;
        this.target = component;
        this.value = component;
        this.component = component;
    }

    public ComponentHolder(Object component, Object unused) {
        this(component);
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
        return Unit.INSTANCE;
    }

    /** The display turned: an emoji engine spins its emojis toward the new side. */
    public void onRotationChanged(int rotation) {
        if (owner instanceof EmojiWallpaperEngine) {
            EmojiWallpaperEngine engine = (EmojiWallpaperEngine) owner;
            AnimationController animation = engine.scene.animation;
            animation.currentSide = rotation;
            if (engine.animationEnabled && !animation.isPaused) {
                animation.orientationAnimator.start();
            }
        }
    }
}
