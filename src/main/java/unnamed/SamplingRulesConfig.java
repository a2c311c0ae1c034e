/*
 * At class load, three MultiDataStore constructions are chained on a shared-preferences URI, each
 * passing along fields of the previous one; this adds a name prefix and then a key prefix.
 * Instances only keep the application context and start flag initialization.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the flag source for Clearcut log sampling rules.
 */
public final class SamplingRulesConfig implements SamplingPolicy {

    public static final MultiDataStore samplingRules;
 	public static final ConcurrentHashMap cache;
	public static Boolean enabledFlag;
	public final Context context;
	public static Long versionLong;

    static {
        Uri uri = SharedPreferencesUtil.buildUri("com.google.android.gms.clearcut.public");
        MultiDataStore base = new MultiDataStore(uri, "", "");
        // The first store supplies the URI and a field that carry over; this step adds
        // "gms:playlog:service:samplingrules_", and the next adds "LogSamplingRulesV2__".
        MultiDataStore prefixed = new MultiDataStore((Uri) base.uri, "gms:playlog:service:samplingrules_", (String) base.keyPrefix);
        samplingRules = new MultiDataStore((Uri) prefixed.uri, (String) prefixed.namePrefix, "LogSamplingRulesV2__");
        cache = new ConcurrentHashMap();
        enabledFlag = null;
        versionLong = null;
    }

    public SamplingRulesConfig(Context context) {
        Context apc = context.getApplicationContext();
        this.context = apc;
        // Flag initialization is skipped when the context has no application context.
        if (apc != null) {
            FlagsInitializer.initialize(apc);
        }
    }
}
