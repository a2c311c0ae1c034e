// Stand-in for the event type of a helper merged into WallpaperUtil; nothing here uses its members.
package unnamed;

public class ExportEvent {
}
