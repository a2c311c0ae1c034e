/*
 * Fetches the application's data directory on first use and caches it under a private lock, so
 * concurrent callers share one lookup.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DataDirProvider {

    private final Context appContext;
    private final Object lock = new Object();
    private File dataDir;

    public DataDirProvider(Context context) {
        appContext = context.getApplicationContext();
    }

    public final File getDataDir() {
        synchronized (lock) {
            // A null result from getDataDir is not cached, so the next call asks again.
            if (dataDir == null) {
                return dataDir = appContext.getDataDir();
            }
            return dataDir;
        }
    }
}
