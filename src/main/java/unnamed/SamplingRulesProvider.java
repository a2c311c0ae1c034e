/*
 * Builds one shared static sampling-rule flag definition and keeps static caches shared by every
 * instance. Each instance keeps the application context and starts flag access on it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the flag factory for the log sampling rules and prepares flag access for the
 * application context.
 */
public final class SamplingRulesProvider implements SamplingPolicy {
  public static final SamplingRule samplingRules;
  public static final ConcurrentHashMap cache;
  public final Context appContext;
  public static Boolean enabledFlag;
  public static Long cachedVersion;

  static {
    // Each later SamplingRule reuses the previous rule's uri and one of its strings, adding one
    // new string per step.
    Uri uri = DebugInfo.log1p("com.google.android.gms.clearcut.public");
    SamplingRule base = new SamplingRule(uri, "", "");
    SamplingRule withServicePrefix =
        new SamplingRule(
            (Uri) base.uri, "gms:playlog:service:samplingrules_", (String) base.prefix);
    samplingRules =
        new SamplingRule(
            (Uri) withServicePrefix.uri,
            (String) withServicePrefix.suffix,
            "LogSamplingRulesV2__");
    // The cache and both cached values start empty, so the first reader must fill them.
    cache = new ConcurrentHashMap();
    enabledFlag = null;
    cachedVersion = null;
  }

  public SamplingRulesProvider(final Context context) {
    appContext = context.getApplicationContext();
    // Initialization runs only when an application context is available.
    if (appContext != null) {
      ContextInitializer.initialize(appContext);
    }
  }
}
