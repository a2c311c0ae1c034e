/*
 * Wraps one method call on a receiver object as a parameterless Task whose invoke always returns
 * Unit.INSTANCE. The integer kind chosen at construction picks the call. Kinds 0–3 and 8–15 call
 * applyPendingColors on a WallpaperRenderer. Kinds 4–6, 16 and any other value call applyDarkMode
 * on it. Kind 7 calls startWakeAnimation on an AnimationController. The receiver is held by the
 * FunctionReference superclass and cast only when invoke runs.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.wallpapers.animation.AnimationController;

public final class AnimationAction extends FunctionReference implements Task {
    /**
     * Fixed at construction, and invoke switches on it on every call.
     */
    private final int kind;

    public AnimationAction(Object animationController, int kind) {
        // Hands the receiver to the superclass with a target class, method name and signature
        // string; invoke reads it back through the inherited receiver field.
        super(0, animationController, WallpaperRenderer.class, "applyPendingWallpaperColors", "applyPendingWallpaperColors()V");
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each branch casts receiver right before its call, so a receiver of the wrong type fails
        // with ClassCastException when invoke runs, not at construction.
        switch (kind) {
            case 0 -> {
                ((WallpaperRenderer) receiver).applyPendingColors();
                return Unit.INSTANCE;
            }
            case 1 -> {
                ((WallpaperRenderer) receiver).applyPendingColors();
                return Unit.INSTANCE;
            }
            case 2 -> {
                ((WallpaperRenderer) receiver).applyPendingColors();
                return Unit.INSTANCE;
            }
            case 3 -> {
                ((WallpaperRenderer) receiver).applyPendingColors();
                return Unit.INSTANCE;
            }
            case 4 -> {
                ((WallpaperRenderer) receiver).applyDarkMode();
                return Unit.INSTANCE;
            }
            case 5 -> {
                ((WallpaperRenderer) receiver).applyDarkMode();
                return Unit.INSTANCE;
            }
            case 6 -> {
                ((WallpaperRenderer) receiver).applyDarkMode();
                return Unit.INSTANCE;
            }
            // The only branch that expects an AnimationController receiver; a WallpaperRenderer
            // passed with kind 7 fails the cast.
            case 7 -> {
                ((AnimationController) receiver).startWakeAnimation();
                return Unit.INSTANCE;
            }
            case 8 -> {
                ((WallpaperRenderer) receiver).applyPendingColors();
                return Unit.INSTANCE;
            }
            case 9 -> {
                ((WallpaperRenderer) receiver).applyPendingColors();
                return Unit.INSTANCE;
            }
            case 10 -> {
                ((WallpaperRenderer) receiver).applyPendingColors();
                return Unit.INSTANCE;
            }
            case 11 -> {
                ((WallpaperRenderer) receiver).applyPendingColors();
                return Unit.INSTANCE;
            }
            case 12 -> {
                ((WallpaperRenderer) receiver).applyPendingColors();
                return Unit.INSTANCE;
            }
            case 13 -> {
                ((WallpaperRenderer) receiver).applyPendingColors();
                return Unit.INSTANCE;
            }
            case 14 -> {
                ((WallpaperRenderer) receiver).applyPendingColors();
                return Unit.INSTANCE;
            }
            case 15 -> {
                ((WallpaperRenderer) receiver).applyPendingColors();
                return Unit.INSTANCE;
            }
            case 16 -> {
                ((WallpaperRenderer) receiver).applyDarkMode();
                return Unit.INSTANCE;
            }
            // Reached for every kind outside 0 to 16, including negative values.
            default -> {
                ((WallpaperRenderer) receiver).applyDarkMode();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The float array only selects this overload; it is neither stored nor read, and invoke still
     * dispatches on kind alone.
     */
    public AnimationAction(Object tileRenderer, int kind, float[] marker) {
        super(0, tileRenderer, WallpaperRenderer.class, "triggerThemeTransition", "triggerThemeTransition()V");
        this.kind = kind;
    }

    /**
     * The byte array likewise only selects the overload; the superclass records a different class
     * and method name, but behaviour still follows kind.
     */
    public AnimationAction(Object darkModeListener, int kind, byte[][] marker) {
        super(0, darkModeListener, AnimationController.class, "onWake", "onWake()V");
        this.kind = kind;
    }
}
