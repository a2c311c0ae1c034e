/*
 * Acts as the completion callback that EmojiLogger.logEvent registers for each event. It unwraps
 * the result it receives and proceeds only when that result's a field equals 1. It then builds an
 * arh request for the captured event on the logger's event log client, attaches the logger's store
 * and calls b() on it.
 */
package unnamed;

public final class WallpaperSaveCallback implements azp {
    public final EmojiLogger owner;
    public final WallpaperLogEvent request;

    public WallpaperSaveCallback(EmojiLogger emojiLogger, WallpaperLogEvent wallpaperLogEvent) {
        this.owner = emojiLogger;
        this.request = wallpaperLogEvent;
    }

    @Override
    public final void a(Object obj) {
        bal result = ((bap) ((bbr) obj).a).a;
        als.i(result);
        // Any other result value drops the event without logging an error.
        if (1 == result.a) {
            WallpaperLogEvent event = this.request;
            EmojiLogger logger = this.owner;
            als.i(event);
            EventLogClient eventLogger = logger.eventLogger;
            arh logEventBuilder = new arh(eventLogger, event);
            logEventBuilder.l = logger.store;
            logEventBuilder.b();
        }
    }
}
