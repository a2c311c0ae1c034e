package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The store that the hinge angle provider and the wallpaper hook share: the latest fold progress
 * and who wants to hear of it. Built from a list of storage backends, it is the data store's
 * file storage instead: its backends map a store URI to a file. Built from a URI and two prefixes it
 * describes a flag store (the flag provider's URI, the prefix of the flag names and the prefix of
 * the keys).
 */
public final class MultiDataStore {
    private final CopyOnWriteArrayList<OneArgFunction> observers = new CopyOnWriteArrayList<>();
    public Object uri;
    public Object namePrefix;
    public Object keyPrefix;

    /** The storage backends, when this is the data store's file storage. */
    public List backends;

    public MultiDataStore(byte[] unused) {}

    public MultiDataStore(List backends) {
        this.backends = backends;
    }

    public MultiDataStore(Uri uri, String namePrefix, String keyPrefix) {
        this.uri = uri;
        this.namePrefix = namePrefix;
        this.keyPrefix = keyPrefix;
    }

    public void observe(OneArgFunction observer) {
        observers.add(observer);
    }

    public void removeObserver(OneArgFunction observer) {
        observers.remove(observer);
    }

    public void publish(float progress) {
        for (OneArgFunction observer : observers) {
            observer.a(progress);
        }
    }
}
