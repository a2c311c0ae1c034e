/*
 * Screen, scroll-scale and fold-toggle callbacks that VideoWallpaperService passes to each
 * registered listener.
 */
package unnamed;

public interface FoldAnimationListener extends FoldStateListener {
    void onScreenOff();

    void onScreenOn();

    void onScrollOffset(float currentScale);

    void onFoldStateChanged();
}
