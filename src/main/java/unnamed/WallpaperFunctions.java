/*
 * Packs many unrelated one-argument functions into one class, picked by the mode fixed at
 * construction. a(input) casts input to the type that mode expects, so a wrong type throws
 * ClassCastException. Modes 0, 1 and 5 copy the visible, light-dark and dark groups of
 * WallpaperSettings into WallpaperMetadata, and modes 2 to 4, 6 and 7 read single settings fields.
 * Other modes log failures, wrap protos into WallpaperEvent or AccountSnapshotEvent messages, or
 * convert strings and lists. The default mode reads one shared-preferences string once and caches
 * it.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;


import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WallpaperFunctions implements cjh {
    private final int mode;

    public WallpaperFunctions(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object a(Object input) {
        // Any mode below 0 or above 19 runs the default branch and casts input to Context.
        switch (this.mode) {
            case 0: {
                WallpaperSettings settings = (WallpaperSettings) input;
                WallpaperMetadataBuilder builder = WallpaperMetadata.newBuilder();
                // Version, emojis, colors, pattern, scale and canvas size are copied one to one
                // from the visible-group fields.
                builder.setVersion(settings.visibleEmojiVersion_);
                builder.setEmojis(settings.visibleEmojis_);
                builder.setEmojiColor(settings.visibleEmojiColor_);
                builder.setBackgroundColor(settings.visibleBackgroundColor_);
                builder.setPattern(settings.visiblePattern_);
                builder.setPatternScale(settings.visiblePatternScale_);
                builder.setCanvasWidth(settings.visibleCanvasWidth_);
                builder.setCanvasHeight(settings.visibleCanvasHeight_);
                // The random seed comes from the apply-version field and isLive from the
                // dynamic-color flag; modes 1 and 5 map their groups the same way.
                builder.setRandomSeed(settings.visibleEmojisApplyVersion_);
                builder.setIsLive(settings.visibleDynamicColor_);
                return builder.build();
            }
            case 1: {
                WallpaperSettings settings = (WallpaperSettings) input;
                // Same mapping as mode 0, taken from the light-dark fields.
                WallpaperMetadataBuilder builder = WallpaperMetadata.newBuilder();
                builder.setVersion(settings.lightDarkEmojiVersion_);
                builder.setEmojis(settings.lightDarkEmojis_);
                builder.setEmojiColor(settings.lightDarkEmojiColor_);
                builder.setBackgroundColor(settings.lightDarkBackgroundColor_);
                builder.setPattern(settings.lightDarkPattern_);
                builder.setPatternScale(settings.lightDarkPatternScale_);
                builder.setCanvasWidth(settings.lightDarkCanvasWidth_);
                builder.setCanvasHeight(settings.lightDarkCanvasHeight_);
                builder.setRandomSeed(settings.lightDarkEmojisApplyVersion_);
                builder.setIsLive(settings.lightDarkDynamicColor_);
                return builder.build();
            }
            case 2:
                // Modes 2 to 4, 6 and 7 return the value of one settings field directly.
                return ((WallpaperSettings) input).remoteLauncherDeeplink_;
            case 3:
                return ((WallpaperSettings) input).backgroundOption_;
            case 4:
                return ((WallpaperSettings) input).visibleLauncherDeeplink_;
            case 5: {
                WallpaperSettings settings = (WallpaperSettings) input;
                // Same mapping as mode 0, taken from the dark fields.
                WallpaperMetadataBuilder builder = WallpaperMetadata.newBuilder();
                builder.setVersion(settings.darkEmojiVersion_);
                builder.setEmojis(settings.darkEmojis_);
                builder.setEmojiColor(settings.darkEmojiColor_);
                builder.setBackgroundColor(settings.darkBackgroundColor_);
                builder.setPattern(settings.darkPattern_);
                builder.setPatternScale(settings.darkPatternScale_);
                builder.setCanvasWidth(settings.darkCanvasWidth_);
                builder.setCanvasHeight(settings.darkCanvasHeight_);
                builder.setRandomSeed(settings.darkEmojisApplyVersion_);
                builder.setIsLive(settings.darkDynamicColor_);
                return builder.build();
            }
            case 6:
                return ((WallpaperSettings) input).darkWallpaper_;
            case 7:
                return ((WallpaperSettings) input).lightWallpaper_;
            case 8: {
                String taskName = (String) input;
                ((PendingLogEntry) ((PendingLogEntry) ExecutorLogging.logger.a(StalledTaskLogging.level).A(TimeUnit.SECONDS)).h("com/google/android/libraries/inputmethod/concurrent/Executors", "createStalledTaskDetector", 471, "Executors.java")).r("Long-running task detected: %s", taskName);
                return null;
            }
            case 9:
                // Maps each element through SwitchFunction(10) and collects the results into a
                // FixedList.
                return (FixedList) ((FixedList) input).stream().map(new SwitchFunction(10)).collect(ckn.a);
            case 10:
                // Returns cjn.f applied to the process's importanceReasonComponent.
                return cjn.f(((ActivityManager.RunningAppProcessInfo) input).importanceReasonComponent);
            case 11: {
                EmojiEffectProto emojiEffectProto = (EmojiEffectProto) input;
                MessageBuilder eventBuilder = WallpaperEvent.DEFAULT_INSTANCE.l();
                // The same check on eventBuilder.b runs before every write to it below, including
                // after detailsBuilder is built.
                if (!eventBuilder.b.B()) {
                    eventBuilder.l();
                }
                WallpaperEvent wallpaperEvent = (WallpaperEvent) eventBuilder.b;
                // getClass() makes a null proto throw NullPointerException before it is stored.
                emojiEffectProto.getClass();
                wallpaperEvent.event = emojiEffectProto;
                // eventCase 3 marks the stored event as the effect proto; mode 12 uses 1 for the
                // animation proto.
                wallpaperEvent.eventCase = 3;
                MessageBuilder detailsBuilder = WallpaperEventDetails.DEFAULT_INSTANCE.l();
                if (!detailsBuilder.b.B()) {
                    detailsBuilder.l();
                }
                // The details message is built with its defaults applied and then attached to the
                // event.
                WallpaperEventDetails.applyDefaults((WallpaperEventDetails) detailsBuilder.b);
                WallpaperEventDetails wallpaperEventDetails = (WallpaperEventDetails) detailsBuilder.i();
                if (!eventBuilder.b.B()) {
                    eventBuilder.l();
                }
                WallpaperEvent updatedEvent = (WallpaperEvent) eventBuilder.b;
                wallpaperEventDetails.getClass();
                updatedEvent.details = wallpaperEventDetails;
                // Bit 0 of bitField0 is set together with details.
                updatedEvent.bitField0 |= 1;
                return (WallpaperEvent) eventBuilder.i();
            }
            case 12: {
                EmojiAnimationProto emojiAnimationProto = (EmojiAnimationProto) input;
                MessageBuilder eventBuilder = WallpaperEvent.DEFAULT_INSTANCE.l();
                if (!eventBuilder.b.B()) {
                    eventBuilder.l();
                }
                WallpaperEvent wallpaperEvent = (WallpaperEvent) eventBuilder.b;
                emojiAnimationProto.getClass();
                wallpaperEvent.event = emojiAnimationProto;
                // Same layout as mode 11, with eventCase 1 for the animation proto.
                wallpaperEvent.eventCase = 1;
                MessageBuilder detailsBuilder = WallpaperEventDetails.DEFAULT_INSTANCE.l();
                if (!detailsBuilder.b.B()) {
                    detailsBuilder.l();
                }
                WallpaperEventDetails.applyDefaults((WallpaperEventDetails) detailsBuilder.b);
                WallpaperEventDetails wallpaperEventDetails = (WallpaperEventDetails) detailsBuilder.i();
                if (!eventBuilder.b.B()) {
                    eventBuilder.l();
                }
                WallpaperEvent updatedEvent = (WallpaperEvent) eventBuilder.b;
                wallpaperEventDetails.getClass();
                updatedEvent.details = wallpaperEventDetails;
                updatedEvent.bitField0 |= 1;
                return (WallpaperEvent) eventBuilder.i();
            }
            case 13:
                // Returns a FixedList of the input list's elements.
                return FixedList.copyOf((List) input);
            case 14: {
                // Logs the provider failure with its exception and returns null.
                RuntimeException runtimeException = (RuntimeException) input;
                ((PendingLogEntry) ((PendingLogEntry) ((PendingLogEntry) MemoryMetricLogging.logger.h()).g(runtimeException)).h("com/google/android/libraries/performance/primes/metrics/memory/MemoryMetricServiceImpl", "record", 418, "MemoryMetricServiceImpl.java")).p("Metric extension provider failed.");
                return null;
            }
            case 15:
                // Non-numeric text throws NumberFormatException; the int is returned boxed.
                return Integer.parseInt((String) input);
            case 16:
                // The failure is logged and true is returned anyway.
                Log.e("CheckboxChecker", "fetching usage reporting opt-in failed", (Throwable) input);
                return true;
            case 17:
                // The result of StringCodec.decode is returned unchanged.
                return StringCodec.decode((String) input);
            case 18:
                // Returns the Log.w result, an int, boxed.
                return Log.w("AccountRemovedRecv", "Failed to remove account snapshot: ", (IOException) input);
            case 19: {
                ErrorCodeException errorCodeException = (ErrorCodeException) input;
                // Every other status code is rethrown; only this one becomes a snapshot event.
                if (errorCodeException.statusCode != 29514) {
                    throw errorCodeException;
                }
                // The snapshot and its event are both built from default instances.
                MessageBuilder snapshotEventBuilder = AccountSnapshotEvent.DEFAULT_INSTANCE.l();
                MessageBuilder snapshotBuilder = AccountSnapshot.DEFAULT_INSTANCE.l();
                // The removal time is the current wall-clock time in milliseconds, stored with bit
                // 8 of the snapshot's bitField0 set.
                long currentTimeMillis = System.currentTimeMillis();
                if (!snapshotBuilder.b.B()) {
                    snapshotBuilder.l();
                }
                AccountSnapshot accountSnapshot = (AccountSnapshot) snapshotBuilder.b;
                accountSnapshot.bitField0 |= 8;
                accountSnapshot.removalTimeMillis = currentTimeMillis;
                if (!snapshotEventBuilder.b.B()) {
                    snapshotEventBuilder.l();
                }
                AccountSnapshotEvent accountSnapshotEvent = (AccountSnapshotEvent) snapshotEventBuilder.b;
                AccountSnapshot builtSnapshot = (AccountSnapshot) snapshotBuilder.i();
                builtSnapshot.getClass();
                accountSnapshotEvent.snapshot = builtSnapshot;
                // The built snapshot is stored with bit 0 of the event's bitField0 set.
                accountSnapshotEvent.bitField0 |= 1;
                return (AccountSnapshotEvent) snapshotEventBuilder.i();
            }
            default: {
                Context context = (Context) input;
                // The cached value is read once outside the lock, so later calls skip
                // synchronization.
                String cached = PackageNameCache.value;
                // Double-checked lazy load. A null from SharedPreferencesUtil is not cached, so
                // later calls retry. The first non-null string is kept, and the context of later
                // calls is ignored.
                if (cached == null) {
                    synchronized (PackageNameCache.class) {
                        cached = PackageNameCache.value;
                        if (cached == null) {
                            cached = SharedPreferencesUtil.getString(context, "emoji_wallpaper_android");
                            PackageNameCache.value = cached;
                        }
                    }
                }
                return cached;
            }
        }
    }
}
