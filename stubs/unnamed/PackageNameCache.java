// Stand-in for the cached value that the default case of WallpaperFunctions reads once.
package unnamed;

public final class PackageNameCache {
    public static String value;

    private PackageNameCache() {
    }
}
