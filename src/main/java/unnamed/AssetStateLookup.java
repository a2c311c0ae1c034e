package unnamed;

/** Reads how a saved design was made from the settings' asset-type map; unknown ids are DEFAULT. */
public final class AssetStateLookup implements cjh {
    private final String assetId;

    public AssetStateLookup(String assetId, int kind) {
        this.assetId = assetId;
    }

    @Override
    public Object a(Object input) {
        Object number = ((WallpaperSettings) input).preferences_.get(assetId);
        return number == null ? WallpaperMode.DEFAULT : WallpaperMode.forNumber((Integer) number);
    }
}
