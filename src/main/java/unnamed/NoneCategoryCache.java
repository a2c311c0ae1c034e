/*
 * Supplies a sentinel category with id -1 and a lazily created store whose initial selection is
 * category 0.
 */
package unnamed;

public final class NoneCategoryCache {
    public static final EmojiCategory NONE = new EmojiCategory(-1, null, 0);
    private static PreferenceStore store;

    public static synchronized PreferenceStore getStore() {
        PreferenceStore preferenceStore;
        synchronized (NoneCategoryCache.class) {
            if (store == null) {
                // Category 0 equals the first category from PickerCategoryProvider, because
                // categories compare by id only.
                store = new PreferenceStore(new EmojiCategory(0, null, 2131231007));
            }
            preferenceStore = store;
        }
        return preferenceStore;
    }
}
