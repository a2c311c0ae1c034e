package unnamed;

/** How a saved wallpaper was made; stored by number in the settings' asset-type map. */
public enum WallpaperMode {
    DEFAULT,
    CUSTOMIZED,
    RANDOM;

    public int getNumber() {
        return ordinal();
    }

    public static WallpaperMode forNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : DEFAULT;
    }
}
