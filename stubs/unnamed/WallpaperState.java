// Stand-in for the state type of a helper merged into WallpaperUtil; nothing here uses its members.
package unnamed;

public class WallpaperState {
}
