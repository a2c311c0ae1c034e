package unnamed;

/** A logged event with the conversion of its animation or effect. */
public final class ConvertedEvent {
    public final WallpaperEvent event;
    public final Object converted;

    public ConvertedEvent(WallpaperEvent event, Object converted) {
        this.event = event;
        this.converted = converted;
    }
}
