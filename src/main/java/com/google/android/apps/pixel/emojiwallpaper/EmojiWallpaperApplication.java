/*
 * Starts the application process. It decides once per process whether it is a helper process, and
 * a helper process gets only the base setup. The main process instead builds its component
 * registry once, runs every registered handler and then drops the handler map. It also records a
 * launch timestamp when runtime features are on and installs the process-wide compliance data.
 * Last, it passes the optional compliance listener and log sink to startup consumers. A static
 * initializer records the process start time before any instance exists.
 */
package com.google.android.apps.pixel.emojiwallpaper;

import android.util.Log;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppInitializer;
import unnamed.AppStartupState;
import unnamed.BaseApplication;
import unnamed.ComplianceData;
import unnamed.ComplianceProviderHolder;
import unnamed.ComplianceStore;
import unnamed.ComponentHandler;
import unnamed.ComponentRegistry;
import unnamed.ComponentType;
import unnamed.EmojiWallpaperComponent;
import unnamed.LambdaHelper;
import unnamed.LogSinkImpl;
import unnamed.ProcessInfo;
import unnamed.RuntimeFeatures;
import unnamed.StartupActivityLifecycleCallbacks;
import unnamed.StartupConsumer;
import unnamed.TimestampHolder;

/** Application class of the emoji wallpaper app. */
public class EmojiWallpaperApplication extends BaseApplication {
  public static final int DEFAULT_FLAG = 0;

  static {
    // Runs when the class loads, before onCreate. The timestamp is written only while it is null,
    // so an earlier recorded start time is kept.
    AppStartupState state = AppStartupState.instance;
    if (state.startTimestamp == null) {
      state.startTimestamp = TimestampHolder.now();
    }
  }

  ComponentRegistry componentRegistry;
  Optional complianceListener;
  Optional logSink;

  @Override
  public final void onCreate() {
    AppInitializer.initialize(this);

    // Work out once whether this is a helper process that skips the app setup.
    if (ProcessInfo.isSecondaryProcess == null) {
      boolean secondary;
      // Isolated processes are always treated as secondary, without looking at the process name.
      if (!android.os.Process.isIsolated()) {
        String suffix = ProcessInfo.processSuffix;
        if (suffix == null) {
          String processName = ProcessInfo.getProcessName();
          if (processName == null) {
            // With an unknown process name the suffix stays null, and the process is treated as a
            // primary one.
            suffix = null;
          } else {
            // The suffix is everything from the first colon, so "pkg:train" gives ":train". A name
            // without a colon caches "", which matches no case and does not start with the
            // privileged prefix, so it counts as primary.
            int colonIndex = processName.indexOf(':');
            if (colonIndex == -1) {
              ProcessInfo.processSuffix = "";
            } else {
              ProcessInfo.processSuffix = processName.substring(colonIndex);
            }
            suffix = ProcessInfo.processSuffix;
          }
        }
        if (suffix != null) {
          switch (suffix) {
            case ":primes_lifeboat":
            case ":learning_bg":
            case ":train":
            case ":leakcanary":
              secondary = true;
              break;
            default:
              // Any numbered variant counts too: ":privileged_process0" is treated as secondary.
              secondary = suffix.startsWith(":privileged_process");
              break;
          }
        } else {
          secondary = false;
        }
      } else {
        secondary = true;
      }
      ProcessInfo.isSecondaryProcess = secondary;
    }

    // Helper processes return here and skip the registry, the timestamps and the compliance setup.
    if (ProcessInfo.isSecondaryProcess) {
      super.onCreate();
      return;
    }

    super.onCreate();

    // Guards the lookups so the registry and the optionals are created only once per instance.
    if (!initialized) {
      initialized = true;
      componentRegistry =
          (ComponentRegistry)
              ((EmojiWallpaperComponent) getComponent()).startupLogger.get();

      complianceListener = Optional.empty();
      logSink = Optional.of(new LogSinkImpl());
    }

    ComponentRegistry registry = componentRegistry;
    if (registry.enabled) {
      RuntimeFeatures.init();
    }
    // Handlers run in enum declaration order. A type with no registered handler is skipped.
    for (ComponentType type : ComponentType.values()) {
      ComponentHandler handler = (ComponentHandler) registry.handlers.get(type);
      if (handler != null) {
        handler.initialize();
      }
    }
    // The handler map is released once every handler has run.
    registry.handlers = null;

    AppStartupState state = AppStartupState.instance;
    // The launch timestamp and the lifecycle callbacks are set up only for the first launch in the
    // process.
    if (RuntimeFeatures.isEnabled() && state.launchTimestamp == null) {
      state.launchTimestamp = TimestampHolder.now();
      RuntimeFeatures.execute(new LambdaHelper(state, 16, null));
      this.registerActivityLifecycleCallbacks(new StartupActivityLifecycleCallbacks(state, this));
    }

    ComplianceData complianceData = new ComplianceData(null);
    List entries = ComplianceStore.entries;
    AtomicReference provider = ComplianceProviderHolder.provider;
    // Installs the data only if no provider is set yet. If another provider already exists, the
    // error is logged and the existing one is kept; the loop retries only when the swap failed but
    // the slot then reads as empty.
    while (!provider.compareAndSet(null, complianceData)) {
      if (provider.get() != null) {
        Log.e(
            "ClearcutProviderHolder",
            "Only a single process-level compliance data provider can be set.");
        break;
      }
    }
    // The compliance listener is handed over before the log sink; each consumer runs only when its
    // optional holds a value.
    complianceListener.ifPresent(new StartupConsumer(1));
    logSink.ifPresent(new StartupConsumer(0));
  }
}
