package unnamed;

/**
 * Told by FoldProvider whenever the device is folded (only the outer screen in use) or unfolded.
 */
public interface FoldStateListener {
    void onSurfaceVisibilityChanged(boolean isFolded);
}
