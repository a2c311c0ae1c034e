// Stand-in for the provider's server-side flags: fixed defaults, on for the routes whose code is whole.
package unnamed;

public final class ProviderFlags {
    public static final ProviderFlags INSTANCE = new ProviderFlags();

    public ProviderFlags get() {
        return this;
    }

    public boolean isQueryEnabled() {
        return true;
    }

    public boolean isSaveWallpaperEnabled() {
        return true;
    }

    public boolean isContentHandlingEnabled() {
        return false;
    }
}
