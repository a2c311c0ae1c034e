/*
 * Keeps one DataStore for the process. It is built on first request from an EmojiRepository-backed
 * provider, a four-thread executor, the default serializer and a map of default entries.
 * createInstance with forceNew rebuilds the store and shuts down the previous executor. Both entry
 * points synchronize on the class and then on lock.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Singleton instance holder for DataStore
public final class OptionsStoreHolder {
    private static final Object lock = new Object();
    private static volatile DataStore instance;
    private static ExecutorService executor;

    public static synchronized DataStore getInstance(Context context) {
        // Returns the existing instance when there is one and builds it otherwise.
        return createInstance(context, false);
    }

    public static synchronized DataStore createInstance(Context context, boolean forceNew) {
        // Initialize OptionsProtoDataStore if not already initialized
        if (instance != null && !forceNew) {
            return instance;
        }

        if (instance != null && forceNew) {
            forceNew = true;
        }

        synchronized (lock) {
            // Rechecked inside the lock so that concurrent first calls build only one instance.
            if (instance == null || forceNew) {
                EmojiRepository repository = new EmojiRepository(context);

                List providers = Collections.singletonList(new ProtoDataStoreProvider(repository));
                MultiDataStore delegateDataStore = new MultiDataStore(providers);

                // Build the executor for data store operations
                cyw threadFactoryBuilder = new cyw();
                threadFactoryBuilder.c("OptionsProtoDataStore-%d");
                ExecutorService executorService = Executors.newFixedThreadPool(4, cyw.b(threadFactoryBuilder));
                // shutdown lets already submitted tasks finish but rejects new ones, so work
                // submitted later through a replaced DataStore is rejected.
                if (executor != null) {
                    executor.shutdown();
                }
                executor = executorService;

                ProtoSerializer serializer = ProtoSerializer.DEFAULT;
                HashMap hashMap = new HashMap();
                Interpolators.putAll(DataStoreDefaults.ENTRIES, hashMap);

                instance = new DataStore(executorService, delegateDataStore, serializer, hashMap);
            }
        }

        return instance;
    }
}
