/*
 * Completion callback for a logging client task. When the task's result carries status code 1, it
 * sends the stored wallpaper event through the logger's analytics logger and clearcut client; any
 * other code drops the event.
 */
package unnamed;

public final class EventSubmitCallback implements ClientCallback {
    public final WallpaperLogger logger;
    public final WallpaperProto event;

    public EventSubmitCallback(WallpaperLogger wallpaperLogger, WallpaperProto wallpaperProto) {
        this.logger = wallpaperLogger;
        this.event = wallpaperProto;
    }

    @Override
    public final void onResult(Object result) {
        // The casts assume the task result wraps a ResultEvent, and a null status fails the check
        // before anything is sent.
        ResultEvent resultEvent = (ResultEvent) ((TaskResult) result).value;
        Checks.checkNotNull(resultEvent.status);
        if (resultEvent.status.code == 1) {
            WallpaperProto emojiWallpaperProto = this.event;
            WallpaperLogger emojiWallpaperLogger = this.logger;
            Checks.checkNotNull(emojiWallpaperProto);
            AnalyticsLogger analyticsLogger = emojiWallpaperLogger.analyticsLogger;
            LogEventRequest clearcutLoggerWrapper = new LogEventRequest(analyticsLogger, emojiWallpaperProto);
            clearcutLoggerWrapper.clearcut = emojiWallpaperLogger.clearcutClient;
            clearcutLoggerWrapper.send();
        }
    }
}
