/*
 * Watches battery-changed broadcasts and starts the emoji wallpaper's charge animation when the
 * device goes from not charging to charging. Two atomic flags carry state between broadcasts: the
 * last charging state, which is used to detect that change, and whether the plug type was
 * wireless. When charging starts, it reaches the WallpaperRenderer through the ComponentHolder's
 * owner engine. It makes sure a lightning tile is cached and that every placed label lists the
 * lightning text, then sets visibility and starts the animator set unless the controller is
 * paused.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.google.android.apps.pixel.emojiwallpaper.wallpapers.animation.AnimationController;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BatteryStateReceiver extends BroadcastMonitor {
    /**
     * Holds the charging state from the previous broadcast. getAndSet in onReceive records the new
     * state and returns the old one in one atomic step, which is what the start-of-charging test
     * needs.
     */
    private final AtomicBoolean charging;
    private final ComponentHolder callback;
    /**
     * Written whenever the previous broadcast was not charging, including broadcasts that still
     * show no charging.
     */
    private final AtomicBoolean plugged;
    private final BatteryManager batteryManager;

    public BatteryStateReceiver(Context context, ComponentHolder componentHolder) {
        super(context);
        context.getClass();
        this.callback = componentHolder;
        this.charging = new AtomicBoolean(false);
        this.plugged = new AtomicBoolean(false);
        // May be null; isSupported then returns false and onReceive ignores every broadcast.
        this.batteryManager = (BatteryManager) context.getSystemService("batterymanager");
    }

    @Override
    protected final IntentFilter createIntentFilter(boolean z) {
        return new IntentFilter("android.intent.action.BATTERY_CHANGED");
    }

    @Override
    protected final boolean isSupported() {
        return this.batteryManager != null;
    }

    @Override
    public final void onReceive(Intent intent, String str) {
        boolean z;
        ComponentHolder componentHolder;
        if (EqualityUtil.areEqual(str, "android.intent.action.BATTERY_CHANGED") && this.batteryManager != null) {
            int intExtra = intent.getIntExtra("status", -1);
            boolean z3 = true;
            boolean z4 = true;
            // Status 2 (charging) and 5 (full) both count as charging; a missing extra gives -1
            // and counts as not charging.
            if (intExtra != 2 && intExtra != 5) {
                z = false;
            } else {
                z = true;
            }
            // Plug type 4 is wireless charging; this flag later becomes the controller's
            // isVisible.
            if (intent.getIntExtra("plugged", -1) != 4) {
                z3 = false;
            }
            // React only when charging has just started.
            if (!this.charging.getAndSet(z)) {
                this.plugged.getAndSet(z3);
                componentHolder = this.callback;
                // Nothing happens without a callback or while the device is still not charging,
                // for example after two discharging broadcasts in a row.
                if (componentHolder == null || !z) {
                    z4 = false;
                }
                if (componentHolder != null && z4) {
                    WallpaperRenderer wallpaperRenderer = ((EmojiWallpaperEngine) componentHolder.owner).scene;
                    AnimationController animationController = wallpaperRenderer.animation;
                    if (!animationController.isChargeAnimating()) {
                        TileRenderer tileRenderer = wallpaperRenderer.renderer;
                        String str2 = wallpaperRenderer.pattern.icon;
                        Object next = null;
                        // Searches the cache in order for an entry whose a equals the lightning
                        // text. The text is cached only when absent, so repeated charging starts
                        // don't add it twice.
                        Iterator it = tileRenderer.bitmapCache.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next2 = it.next();
                            if (EqualityUtil.areEqual(((dng) next2).a, "⚡")) {
                                next = next2;
                                break;
                            }
                        }
                        if (next == null) {
                            tileRenderer.cacheText("⚡");
                        }
                        for (PlacedLabel label : (List<PlacedLabel>) wallpaperRenderer.placedLabels) {
                            String str3 = wallpaperRenderer.pattern.icon;
                            List list = label.children;
                            // The contains check keeps each label's children free of duplicate
                            // lightning entries.
                            if (!list.contains("⚡")) {
                                list.add("⚡");
                            }
                        }
                        animationController.isVisible = z3;
                        // While paused, the visibility flag is still updated but the animator set
                        // is not started.
                        if (!animationController.isPaused) {
                            animationController.chargeAnimatorSet.start();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }
}
