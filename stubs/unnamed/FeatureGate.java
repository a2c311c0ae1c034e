// Stand-in for the outside flag that gates the system's wallpaper descriptions (API 36): off on SDK 35.
package unnamed;

public final class FeatureGate {
    private FeatureGate() {}

    public static boolean isEnabled() {
        return false;
    }
}
