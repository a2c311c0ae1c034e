// Stand-in for the proto data store factory: one store per file, all running on the factory's executor.
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class DataStore {
    private final ExecutorService executor;
    private final MultiDataStore storage;
    private final ProtoSerializer serializer;
    private final Map<String, FileDataStore> stores = new HashMap<>();

    public DataStore(ExecutorService executor, MultiDataStore storage, ProtoSerializer serializer, Map handlers) {
        this.executor = executor;
        this.storage = storage;
        this.serializer = serializer;
    }

    public synchronized FileDataStore create(DataStoreSpec spec) {
        Uri uri = spec.uri;
        FileDataStore store = stores.get(uri.toString());
        if (store == null) {
            File file = toFile(uri);
            store = new FileDataStore(file, spec.schema, serializer, executor);
            stores.put(uri.toString(), store);
        }
        return store;
    }

    /** The file of a store URI, from the first backend of the storage that serves its scheme. */
    private File toFile(Uri uri) {
        for (Object backend : storage.backends) {
            if (backend instanceof ProtoDataStoreProvider && ((ProtoDataStoreProvider) backend).scheme().equals(uri.getScheme())) {
                return ((ProtoDataStoreProvider) backend).toFile(uri);
            }
        }
        throw new IllegalArgumentException("No backend for " + uri);
    }
}
