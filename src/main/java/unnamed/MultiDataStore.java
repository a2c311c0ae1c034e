package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The store that the hinge angle provider and the wallpaper hook share: the latest fold progress
 * and who wants to hear of it.
 */
public final class MultiDataStore {
    private final CopyOnWriteArrayList<dpp> observers = new CopyOnWriteArrayList<>();

    public MultiDataStore(byte[] unused) {}

    public void observe(dpp observer) {
        observers.add(observer);
    }

    public void removeObserver(dpp observer) {
        observers.remove(observer);
    }

    public void publish(float progress) {
        for (dpp observer : observers) {
            observer.a(progress);
        }
    }
}
