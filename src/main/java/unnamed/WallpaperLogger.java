/*
 * Builds wallpaper event messages and hands them to a logging pipeline through one process-wide
 * instance. Each log method fills a fresh WallpaperProto from the default instance, sets a bit in
 * bitField for each field it writes and passes the result to submit. submit attaches an
 * EventSubmitCallback to a task client on a background executor, and that callback does the actual
 * send once the task completes.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class WallpaperLogger {
    public static boolean enabled;
    private static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * logger.
     */
    static volatile WallpaperLogger instance = null;

    public final AnalyticsLogger analyticsLogger;
    private final ClientFactory clientFactory;
    private final EventListener eventListener;
    public final ClearcutClient clearcutClient;
    /**
     * Starts at 1 and becomes 2 after logWallpaperSet submits an event.
     */
    public int status = 1;

    public WallpaperLogger(
            Context context,
            AnalyticsLogger analyticsLogger,
            ClientFactory taskClientFactory) {
        this.eventListener = new EventListenerImpl();
        this.analyticsLogger = analyticsLogger;
        this.clientFactory = taskClientFactory;
        this.clearcutClient = ClearcutClient.create(context, this.eventListener);
    }

    public static WallpaperLogger getInstance(Context appContext) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    // Everything is built from the application context, so the singleton keeps no
                    // reference to the possibly short-lived context passed in.
                    Context applicationContext = appContext.getApplicationContext();
                    AnalyticsLogger analyticsLogger =
                            AnalyticsLogger.create(
                                    appContext.getApplicationContext(), "EMOJI_WALLPAPER_ANDROID");
                    Context context2 = appContext.getApplicationContext();
                    ClockImpl clockImpl = new ClockImpl();
                    instance =
                            new WallpaperLogger(
                                    applicationContext,
                                    analyticsLogger,
                                    new ClientFactory(context2, clockImpl));
                }
            }
        }
        return instance;
    }

    public final void submit(WallpaperProto emojiWallpaperProto) {
        ClientFactory clientFactory = this.clientFactory;
        // Nothing is sent here; the event goes out only when the task completes and
        // EventSubmitCallback sees status code 1.
        ClientTask taskClient = clientFactory.getTaskClient();
        EventSubmitCallback eventSubmitCallback = new EventSubmitCallback(this, emojiWallpaperProto);
        Executor executor = ClientExecutors.background;
        ((ClientTaskImpl) taskClient).addListener(executor, eventSubmitCallback);
    }

    public final void logPreview(boolean isPreview) {
        JasperBuilder builder = WallpaperProto.defaultInstance.newBuilder();
        // The builder's message must be mutable before fields are written, which is why each write
        // in these methods follows this check.
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        // A preview gives event type 7 and a non-preview gives 8: i is 8 or 9 and is then reduced
        // by one.
        int i = 8;
        if (true != isPreview) {
            i = 9;
        }
        WallpaperProto emojiWallpaperProto = (WallpaperProto) builder.message;
        int eventType = i - 1;
        emojiWallpaperProto.eventType = eventType;
        emojiWallpaperProto.bitField |= 1;
        submit((WallpaperProto) builder.build());
    }

    public final void logWallpaperSet(int emojisCount, int category, int emojiColor, float emojiScale, int backgroundColor) {
        JasperBuilder builder = WallpaperProto.defaultInstance.newBuilder();
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        ProtoMessage message = builder.message;
        WallpaperProto emojiWallpaperProto = (WallpaperProto) message;
        emojiWallpaperProto.eventType = 1;
        emojiWallpaperProto.bitField = 1 | emojiWallpaperProto.bitField;
        if (!message.isMutable()) {
            builder.makeMutable();
        }
        ProtoMessage message2 = builder.message;
        WallpaperProto emojiWallpaperProto2 = (WallpaperProto) message2;
        emojiWallpaperProto2.bitField |= 2;
        emojiWallpaperProto2.emojiCount = emojisCount;
        if (!message2.isMutable()) {
            builder.makeMutable();
        }
        WallpaperProto emojiWallpaperProto3 = (WallpaperProto) builder.message;
        // Stores the caller's category minus one, so 3 becomes 2.
        emojiWallpaperProto3.category = category - 1;
        emojiWallpaperProto3.bitField |= 4;
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        WallpaperProto emojiWallpaperProto4 = (WallpaperProto) builder.message;
        emojiWallpaperProto4.bitField |= 8;
        emojiWallpaperProto4.emojiColor = emojiColor;
        // Scale is stored as a rounded percentage, so 1.25f becomes 125.
        int scaledPattern = Math.round(emojiScale * 100.0f);
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        WallpaperProto emojiWallpaperProto5 = (WallpaperProto) builder.message;
        emojiWallpaperProto5.bitField |= 32;
        emojiWallpaperProto5.patternScaleValue = scaledPattern;
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        WallpaperProto emojiWallpaperProto6 = (WallpaperProto) builder.message;
        emojiWallpaperProto6.bitField |= 256;
        emojiWallpaperProto6.backgroundColor = backgroundColor;
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        WallpaperProto emojiWallpaperProto7 = (WallpaperProto) builder.message;
        emojiWallpaperProto7.bitField |= 16;
        // Set-wallpaper events always mark isPreview false.
        emojiWallpaperProto7.isPreview = false;
        submit((WallpaperProto) builder.build());
        // Updated as soon as submit returns, although the send itself happens later in the
        // callback.
        this.status = 2;
    }
}
