package unnamed;

/**
 * Receives the hinge and screen events that a WallpaperHook gathers.
 */
public interface HookListener {
    void onScrollOffsetChanged(float progress);

    void onFoldToggled();

    void onScreenTurnedOff();

    void onScreenTurnedOn();
}
