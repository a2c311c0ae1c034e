/*
 * Wallpaper service base that answers every engine request with a LiveWallpaperEngine given this
 * service and relays configuration changes to listeners. Subclasses supply renderers through the
 * two abstract factories, with or without a WallpaperDescription. Both engines and configuration
 * listeners are held through WeakReference, so these lists do not keep them reachable.
 */
package unnamed;

import android.app.wallpaper.WallpaperDescription;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class LiveWallpaperService extends WallpaperService {
    public LiveWallpaperService() {
        this.configListeners = new ArrayList();
        this.engineHistory = new ArrayList();
    }

    /**
     * Entries must be WeakReference to ConfigurationListener; a null entry makes
     * onConfigurationChanged throw, and cleared references are skipped.
     */
    public final ArrayList configListeners;
    public int pendingState;
    /**
     * Only ever added to here, never read or pruned in this class.
     */
    private final ArrayList engineHistory;

    public abstract SurfaceEngineCallbacks createRenderer(Context context, SurfaceHolder holder);
    public abstract SurfaceEngineCallbacks createRendererWithDescription(Context context, SurfaceHolder holder, WallpaperDescription description);



    public final WallpaperService.Engine onCreateEngine(WallpaperDescription description) {
        // Throws NullPointerException when description is null.
        description.getClass();
        // With the gate on, a missing asset_id only logs a warning; the engine is still created.
        if (FeatureGate.isEnabled()) {
            String string = description.getContent().getString("asset_id");
            if (string == null) {
                Log.w("LiveWallpaper", "onCreateEngine call with no asset id.");
            }
        }
        var engine = new LiveWallpaperEngine(this, description);
        WeakReference reference = new WeakReference(engine);
        this.engineHistory.add(reference);
        return engine;
    }

    @Override
    public final WallpaperService.Engine onCreateEngine() {
        // Without a description, the engine receives null in its place.
        var engine = new LiveWallpaperEngine(this, null);
        WeakReference reference = new WeakReference(engine);
        this.engineHistory.add(reference);
        return engine;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        super.onConfigurationChanged(newConfig);
        // Listeners are told in list order, after the superclass has handled the change.
        Iterator iter = this.configListeners.iterator();
        while (iter.hasNext()) {
            Object o = iter.next();
            if (o == null) {
                throw new NullPointerException("null cannot be cast to non-null type java.lang.ref.WeakReference<unnamed.ConfigurationListener>");
            }
            WeakReference reference = (WeakReference) o;
            ConfigurationListener conf = (ConfigurationListener) reference.get();
            if (conf != null) {
                conf.onConfigurationChanged(newConfig);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
    }
}
