/*
 * Hosts the emoji wallpaper engines and the state they share. Each engine it creates is an
 * EmojiWallpaperEngine2 wrapper, which gets its real engine from the abstract
 * createWallpaperEngine, adjusts engineCount, and keeps the engines list of weak references
 * current as surfaces come and go. On a configuration change the service walks that list and
 * pushes a dark-mode switch into each live engine and its renderer.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class EmojiWallpaperService extends WallpaperService {
    /**
     * Weak references to the live EmojiWallpaperEngine instances; entries are added in
     * onSurfaceCreated and removed in onSurfaceDestroyed, and a cleared reference reads as null.
     */
    public final ArrayList engines = new ArrayList();
    /**
     * Weak references to every wrapper this service created, so listing a wrapper does not keep it
     * from being collected.
     */
    private final ArrayList createdEngineRefs = new ArrayList();
    /**
     * Incremented by each wrapper's onCreate and decremented in its onDestroy; onSurfaceCreated
     * reads it to choose a metadata path.
     */
    public int engineCount = 0;

    /**
     * Supplies the engine a wrapper forwards to; each wrapper calls it once in onCreate with the
     * display context or this service.
     */
    public abstract PausableEngine createWallpaperEngine(Context context, SurfaceHolder holder);

    /**
     * For every live engine whose dark mode differs from the new configuration, records the new
     * mode and, outside preview, rebuilds the colors and updates the renderer. The casts hold
     * because only EmojiWallpaperEngine instances are added to the list.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        super.onConfigurationChanged(newConfig);
        Iterator iterator = this.engines.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            Object weakRef = iterator.next();
            weakRef.getClass();
            EmojiWallpaperEngine emojiEngine = (EmojiWallpaperEngine)((WeakReference)weakRef).get();
            if (emojiEngine != null) {
                boolean newDarkMode = ColorUtilsKt.isDarkMode(newConfig);
                boolean currentDarkMode = emojiEngine.darkMode;
                if (currentDarkMode != newDarkMode) {
                    emojiEngine.darkMode = newDarkMode;
                    if (!emojiEngine.isPreviewMode()) {
                        // The option is built from the old mode's colors with the roles swapped:
                        // primary takes the old secondary and secondary takes the old primary.
                        int primaryColor = currentDarkMode ? emojiEngine.renderer.getDarkSecondaryColor() : emojiEngine.renderer.getLightSecondaryColor();
                        int secondaryColor = currentDarkMode ? emojiEngine.renderer.getDarkPrimaryColor() : emojiEngine.renderer.getLightPrimaryColor();
                        ColorOption colorOption = new ColorOption("", null, new int[] {primaryColor, secondaryColor});
                        emojiEngine.applyColorSettings(emojiEngine.resolveColorOption(colorOption));
                        ViewController renderer = emojiEngine.renderer;
                        boolean darkMode = emojiEngine.darkMode;
                        renderer.darkMode = darkMode;
                        // With zoom locked only pendingEvents changes: an event tagged 7 is
                        // removed when one tagged 6 is present, otherwise one tagged 8 is added.
                        // Unlocked, pending events are dropped and the mode reaches rendererState
                        // and the animation at once.
                        if (renderer.zoomLocked) {
                            ViewEvent event = new ViewEvent((Object)renderer, 6, (float[]) null);
                            if (renderer.pendingEvents.contains(event)) {
                                ViewEvent remove = new ViewEvent((Object)renderer, 7, (float[]) null);
                                renderer.pendingEvents.remove(remove);
                            } else {
                                ViewEvent add = new ViewEvent((Object)renderer, 8, (float[]) null);
                                renderer.pendingEvents.add(add);
                            }
                        } else {
                            renderer.pendingEvents.clear();
                            renderer.rendererState.darkMode = darkMode;
                            renderer.animation.updateState(darkMode, false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
    }

    @Override
    public final Engine onCreateEngine() {
        EmojiWallpaperEngine2 engine = new EmojiWallpaperEngine2(this);
        WeakReference ref = new WeakReference((Object)engine);
        this.createdEngineRefs.add(ref);
        return (Engine)engine;
    }
}
