// Stand-in for the emoji picker library's item view data source: loadFuture completes once its data has loaded.
package unnamed;

public class BaseItemViewDataSource implements ItemViewDataSource {
    public final ListeningFuture loadFuture;

    public BaseItemViewDataSource(ListeningFuture loadFuture) {
        this.loadFuture = loadFuture;
    }
}
