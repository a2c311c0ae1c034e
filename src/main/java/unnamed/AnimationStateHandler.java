package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.wallpapers.animation.AnimationController;

public final class AnimationStateHandler implements TwoArgFunction {
    public final EmojiWallpaperEngine owner;

    public AnimationStateHandler(EmojiWallpaperEngine owner) {
        this.owner = owner;
    }

    /**
     * Only the first argument selects an action: the new state, as DisplayMonitor hands it. The
     * other is checked only for null.
     */
    @Override
    public final Object a(Object oldValue, Object newValue) {
        PresenceState previousState = (PresenceState) oldValue;
        PresenceState currentState = (PresenceState) newValue;
        previousState.getClass();
        currentState.getClass();
        EmojiWallpaperEngine engine = this.owner;
        // When animation is disabled, no state change has any effect.
        if (engine.animationEnabled) {
            int ordinal = previousState.ordinal();
            // Ordinals 0 and 2 do nothing, 1 plays the wake backwards and 3 starts the unlock flip. Any other
            // ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoMatchingBranchException();
                        }
                        AnimationController controller = engine.scene.animation;
                        if (!controller.isPaused) {
                            controller.unlockAnimator.start();
                        }
                    }
                } else {
                    AnimationController controller = engine.scene.animation;
                    // The wakeStarted flag is cleared even when the controller is paused. Only the
                    // animator call is skipped.
                    controller.wakeStarted = false;
                    if (!controller.isPaused) {
                        controller.wakeAnimator.reverse();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
