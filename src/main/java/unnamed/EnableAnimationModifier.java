/*
 * Maps a WallpaperSettings to a WallpaperSettings whose externalEdsVersions_ map holds the fixed
 * key "enable_animation" paired with the int given at construction. It works through a
 * MessageBuilder taken from the input and returns what that builder produces.
 */
package unnamed;

public final class EnableAnimationModifier implements Mapper {
    public final String key;
    public final int value;

    public EnableAnimationModifier(final int value) {
        this.key = "enable_animation";
        this.value = value;
    }

    @Override
    public final Object apply(final Object o) {
        // The cast means an argument of any other type throws ClassCastException.
        final WallpaperSettings wallpaperSettings = (WallpaperSettings) o;
        final MessageBuilder messageBuilder = (MessageBuilder) wallpaperSettings.b(5, null);
        messageBuilder.n(wallpaperSettings);
        final int value = this.value;
        final String key = this.key;

        if (!messageBuilder.b.B()) {
            messageBuilder.l();
        }
        final WallpaperSettings builder = (WallpaperSettings) messageBuilder.b;
        final WallpaperSettings defaultInstance = WallpaperSettings.DEFAULT_INSTANCE;

        // builder.externalEdsVersions_ is reassigned before the put, so the value lands in the instance that the
        // built settings hold.
        MapField r = builder.externalEdsVersions_;
        if (!r.b) {
            r = r.a();
        }
        builder.externalEdsVersions_ = r;
        r.put(key, value);
        return (WallpaperSettings) messageBuilder.i();
    }
}
