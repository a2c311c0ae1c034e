/*
 * Hands out one shared ProtoDataStore for options, built on first use with a four-thread executor
 * named "OptionsProtoDataStore-%d", one store file provider, a serializer and a map filled from
 * the option defaults. getInstance returns the existing store if there is one; getOrCreateInstance
 * with forceCreate set builds a new store even when one exists. Access runs under the class
 * monitor, with an inner lock around the build.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class OptionsDataStoreProvider {
    /**
     * Volatile so a store published by one thread is seen by the others.
     */
    private static volatile ProtoDataStore instance;
    private static final Object lock = new Object();
    /**
     * Executor of the current store; replaced each time a store is built.
     */
    private static ExecutorService executor;

    public static synchronized ProtoDataStore getInstance(Context context) {
        ProtoDataStore optionsProtoDataStore;
        synchronized (OptionsDataStoreProvider.class) {
            optionsProtoDataStore = getOrCreateInstance(context, false);
        }
        return optionsProtoDataStore;
    }

    public static synchronized ProtoDataStore getOrCreateInstance(Context context, boolean forceCreate) {
        ProtoDataStore store;
        synchronized (OptionsDataStoreProvider.class) {
            if (instance != null) {
                if (!forceCreate) {
                    return instance;
                }
                forceCreate = true;
            }
            synchronized (lock) {
                if (instance == null || forceCreate) {
                    ResourcesWrapper resourcesWrapper = new ResourcesWrapper(context);
                    List list = Collections.singletonList(new StoreFileProvider(resourcesWrapper));
                    StorageConfig storageConfig = new StorageConfig(list);
                    NamedThreadFactoryBuilder threadFactoryBuilder = new NamedThreadFactoryBuilder();
                    threadFactoryBuilder.setNameFormat("OptionsProtoDataStore-%d");
                    if (executor != null) {
                        // On a forced rebuild the previous executor is shut down before its
                        // replacement is created, so it takes no new tasks, while tasks already
                        // submitted to it still run.
                        executor.shutdown();
                    }
                    ExecutorService service = Executors.newFixedThreadPool(4, NamedThreadFactoryBuilder.build(threadFactoryBuilder));
                    executor = service;
                    OptionsSerializer serializer = OptionsSerializer.instance;
                    HashMap map = new HashMap();
                    MapRegistry.register(OptionsDefaults.instance, map);
                    instance = new ProtoDataStore(service, storageConfig, serializer, map);
                }
                store = instance;
            }
            return store;
        }
    }
}
