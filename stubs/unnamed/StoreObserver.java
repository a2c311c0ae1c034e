// Stand-in for the data store library's observer of a changed store.
package unnamed;

public interface StoreObserver {
  void onStoreChanged(Object store);
}
