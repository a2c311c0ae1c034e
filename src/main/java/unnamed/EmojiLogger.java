/*
 * Holds one process-wide logger for emoji wallpaper events. getInstance lazily creates it from the
 * application context, using double-checked locking on a private lock. logEvent does not send
 * anything itself: it hands each event to a WallpaperSaveCallback registered on the
 * usage-reporting client, and that callback sends the event later. The helper methods build
 * WallpaperLogEvent messages for toggles and wallpaper sets. lastStatus is state shared with the
 * back callback and the randomizer, recording which kind of wallpaper action happened last.
 */
package unnamed;

import android.content.Context;

public final class EmojiLogger {
    public static boolean initialized = false;
    /**
     * This field is volatile so that a thread which sees it non-null outside the lock also sees a
     * fully constructed logger.
     */
    static volatile EmojiLogger instance;
    private static final Object lock = new Object();
    public final EventLogClient eventLogger;
    private final UsageReportingClient executor;
    private final bbe extensionRegistry;
    /**
     * The constructor sets this to 1, logWallpaperSet sets it to 2 and WallpaperRandomizer sets it
     * to 3. The back callback logs this value minus one.
     */
    public int lastStatus;
    /** The applied asset's state for the engine's event: 1 default, 2 customized, 3 randomized. */
    public int assetState = 1;
    public final bbs store;

    public EmojiLogger(Context context, EventLogClient eventLogger, UsageReportingClient executor) {
        this.lastStatus = 1;
        bbe registry = new dxl();
        this.extensionRegistry = registry;
        this.eventLogger = eventLogger;
        this.executor = executor;
        // This store is attached to every outgoing log builder in WallpaperSaveCallback.
        this.store = bbs.a(context, registry);
    }

    public static EmojiLogger getInstance(Context context) {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two racing threads from both constructing one. Only application contexts are
        // passed on, never the caller's context itself.
        if (EmojiLogger.instance == null) {
            synchronized (lock) {
                if (EmojiLogger.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    EventLogClient eventLogger = EventLogClient.e(context.getApplicationContext(), "EMOJI_WALLPAPER_ANDROID");
                    Context applicationContext2 = context.getApplicationContext();
                    bai extensionRegistryLite = new bai();
                    EmojiLogger.instance = new EmojiLogger(applicationContext, eventLogger, new UsageReportingClient(applicationContext2, extensionRegistryLite));
                }
            }
        }
        return EmojiLogger.instance;
    }

    public final void logEvent(WallpaperLogEvent wallpaperLogEvent) {
        // Sending happens inside WallpaperSaveCallback when it is invoked, not during this call,
        // so the event is not sent by the time this returns.
        this.executor.d().h(new WallpaperSaveCallback(this, wallpaperLogEvent));
    }

    public final void logToggle(boolean toggledOn) {
        MessageBuilder builder = WallpaperLogEvent.a.l();
        if (!builder.b.B()) {
            builder.l();
        }
        // On maps to 8 and off maps to 9, and the stored code is one less: on is logged as 7, off
        // as 8.
        int i = true != toggledOn ? 9 : 8;
        WallpaperLogEvent wallpaperLogEvent = (WallpaperLogEvent) builder.b;
        wallpaperLogEvent.c = i - 1;
        wallpaperLogEvent.b |= 1;
        logEvent((WallpaperLogEvent) builder.i());
    }

    /**
     * Event type 1 records the settings that were applied. pattern is stored minus one, and the g
     * flag is always false here.
     */
    public final void logWallpaperSet(int emojiCount, int pattern, int backgroundColor, float patternScale, int emojiColor) {
        MessageBuilder builder = WallpaperLogEvent.a.l();
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent = (WallpaperLogEvent) builder.b;
        wallpaperLogEvent.c = 1;
        wallpaperLogEvent.b |= 1;
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent2 = (WallpaperLogEvent) builder.b;
        wallpaperLogEvent2.b |= 2;
        wallpaperLogEvent2.d = emojiCount;
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent3 = (WallpaperLogEvent) builder.b;
        wallpaperLogEvent3.e = pattern - 1;
        wallpaperLogEvent3.b |= 4;
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent4 = (WallpaperLogEvent) builder.b;
        wallpaperLogEvent4.b |= 8;
        wallpaperLogEvent4.f = backgroundColor;
        // The scale is logged as a rounded percentage, for example 0.4 becomes 40.
        int round = Math.round(patternScale * 100.0f);
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent5 = (WallpaperLogEvent) builder.b;
        wallpaperLogEvent5.b |= 32;
        wallpaperLogEvent5.h = round;
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent6 = (WallpaperLogEvent) builder.b;
        wallpaperLogEvent6.b |= 256;
        wallpaperLogEvent6.k = emojiColor;
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent7 = (WallpaperLogEvent) builder.b;
        wallpaperLogEvent7.b |= 16;
        wallpaperLogEvent7.g = false;
        logEvent((WallpaperLogEvent) builder.i());
        // This is set after the event is built, so the set event itself does not carry it. A later
        // back press logs 1.
        this.lastStatus = 2;
    }
}
