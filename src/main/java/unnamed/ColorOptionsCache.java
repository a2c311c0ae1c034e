/*
 * Holds two things process-wide as static state: the selected colour option, and the provider's
 * two colour maps. Both are created lazily on first use.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

public final class ColorOptionsCache {

    public static boolean disabled = false;
    public static final ColorOption DEFAULT_COLOR_OPTION = new ColorOption("", null, new int[]{0, 0});
    private static final ColorOption FALLBACK_COLOR_OPTION = new ColorOption("", null, new int[]{-7359337, -4334645});
    static LoggerWrapper cache = null;
    static List cachedOptionLists = null;

    public static synchronized LoggerWrapper getCache() {
        // Created on the first call and seeded with the fallback option. The method is
        // synchronized so concurrent first callers share one wrapper.
        if (cache == null) cache = new LoggerWrapper(FALLBACK_COLOR_OPTION);
        return cache;
    }

    public static Integer getForegroundColor(Context context) {
        // Expects getCache to have run, so that cache is set. Returns null when disabled or when
        // nothing is selected.
        if (ColorOptionsCache.disabled || cache.getValue() == null) return null;
        // The maps are built once, from the first context passed, and reused afterwards. Index 0
        // maps an option to its colors[2] and index 1 maps it to colors[3].
        if (cachedOptionLists == null) cachedOptionLists = new ColorOptionsProvider(context).getMaps();
        return (Integer) ((Map) cachedOptionLists.get(0)).get(cache.getValue());
    }

    public static Integer getBackgroundColor(Context context) {
        if (ColorOptionsCache.disabled || cache.getValue() == null) return null;
        if (cachedOptionLists == null) cachedOptionLists = new ColorOptionsProvider(context).getMaps();
        return (Integer) ((Map) cachedOptionLists.get(1)).get(cache.getValue());
    }
}
