// Stand-in for the data-store library's observer of a store.
package unnamed;

public interface StoreObserver {
    void onStoreChanged(Object store);
}
