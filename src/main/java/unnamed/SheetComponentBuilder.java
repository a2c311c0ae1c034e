package unnamed;

/** Collects what the customization sheet's parts are built from. */
public final class SheetComponentBuilder {
    public WallpaperLifecycle lifecycle;
}
