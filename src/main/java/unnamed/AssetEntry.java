/*
 * Turns a WallpaperSettings into a result with this asset's mode recorded. It gets a
 * MessageBuilder from the settings, puts the mode's number under assetId in the builder's
 * preferences map, and returns what the builder produces.
 */
package unnamed;

/** Settings update that records the mode of a saved asset in the asset-type map. */
public final class AssetEntry implements cjh {
    private final String assetId;
    private final WallpaperMode mode;

    public AssetEntry(String assetId, WallpaperMode mode, int kind, Object unused) {
        this.assetId = assetId;
        this.mode = mode;
    }

    @Override
    public Object a(Object input) {
        // The input must be a WallpaperSettings; any other type fails here with
        // ClassCastException.
        WallpaperSettings settings = (WallpaperSettings) input;
        MessageBuilder builder = (MessageBuilder) settings.b(5, null);
        builder.n(settings);
        if (!builder.b.B()) {
            builder.l();
        }
        ((WallpaperSettings) builder.b).internalGetMutablePreferences().put(assetId, mode.getNumber());
        return builder.i();
    }
}
