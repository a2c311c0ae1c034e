/*
 * Static helpers for int code mapping, flag registration, string keys and loading recent-item view
 * data asynchronously.
 */
package unnamed;

import android.os.Trace;

import java.util.Optional;

public class ItemViewUtils {

    public static volatile ItemViewUtils instance;

    public ItemViewUtils() {
    }

    public ItemViewUtils(byte[] bytes) {
    }

    public ItemViewUtils(int ignored) {
    }

    /**
     * Returns value + 1 for 0 to 5; for example, 2 gives 3. Any other value falls back to 1.
     */
    public static int codeFromValue(int value) {
        int[] codes = new int[]{1, 2, 3, 4, 5, 6};
        int count = 6;
        int index = 0;
        while (index < count) {
            int code = codes[index];
            if (code == 0) {
                throw null;
            }
            if (code - 1 == value) {
                return code;
            }
            ++index;
        }
        return 1;
    }

    /**
     * Searches only the first three entries of Utils.codes() for one equal to value + 1, and
     * returns 1 when none matches.
     */
    public static int decodeCode(int value) {
        int[] codes = Utils.codes();
        int count = 3;
        int index = 0;
        while (index < count) {
            int code = codes[index];
            if (code == 0) {
                throw null;
            }
            if (code - 1 == value) {
                return code;
            }
            ++index;
        }
        return 1;
    }

    public static Flag stringFlag(String name, String defaultValue) {
        return FlagRegistry.instance.register(String.class, name, defaultValue);
    }

    /**
     * Returns the same values as Boolean.hashCode.
     */
    public static int hashBoolean(boolean value) {
        return value ? 1231 : 1237;
    }

    public static Flag booleanFlag(String name, boolean defaultValue) {
        return FlagRegistry.instance.register(Boolean.class, name, defaultValue);
    }

    /**
     * Calling getClass makes a null name throw NullPointerException before any key is built.
     */
    public static Key newKey(String name) {
        name.getClass();
        return new StringKey(name);
    }

    /**
     * Copies recentItems.items into an already-finished future and maps it with ListTransform. It
     * then waits for both that result and the source's loadFuture before running
     * RecentItemViewDataCallable. source must be a BaseItemViewDataSource or the cast throws. The
     * trace section ends in finally even when setup throws.
     */
    public static ChainableFuture getRecentItemViewData(ItemViewDataSource source, RecentItems recentItems, ItemViewOptions options, int count, boolean enabled, Optional optional) {
        Trace.beginSection("ItemViewDataUtils.getRecentItemViewData");
        try {
            ChainableFuture itemsFuture = FutureUtils.immediateFuture(ImmutableList.copyOf(recentItems.items));
            ListTransform transform = new ListTransform(8);
            SettableFuture executor = SettableFuture.INSTANCE;
            ChainableFuture transformed = cyf.h(itemsFuture, transform, executor);
            return FutureUtils.whenAllSucceed(transformed, ((BaseItemViewDataSource) source).loadFuture)
                    .a(new RecentItemViewDataCallable(transformed, optional, source, options, enabled, count), executor);
        }
        finally {
            Trace.endSection();
        }
    }
}
