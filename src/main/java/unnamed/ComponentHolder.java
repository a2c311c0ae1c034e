package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.wallpapers.animation.AnimationController;

/**
 * Hands one component to a callback. The component is read as owner, target or value, after what
 * the callback does with it.
 */
public final class ComponentHolder {
    public final Object owner;
    public final Object target;
    public final Object value;

    public ComponentHolder(Object component) {
        this.owner = component;
        this.target = component;
        this.value = component;
    }

    public ComponentHolder(Object component, Object unused) {
        this(component);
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
