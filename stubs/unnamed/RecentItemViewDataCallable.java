// Stand-in for the emoji picker library's recent row builder: the optional header, then at most count recent items.
package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;

public final class RecentItemViewDataCallable implements Callable {
    private final ListeningFuture items;
    private final Optional header;
    private final int count;

    public RecentItemViewDataCallable(ListeningFuture items, Optional header, ItemViewDataSource source, ItemViewOptions options,
            boolean enabled, int count) {
        this.items = items;
        this.header = header;
        this.count = count;
    }

    @Override
    public Object call() throws Exception {
        NonNullListBuilder row = new NonNullListBuilder();
        header.ifPresent(row::add);
        List recent = (List) FutureUtils.getDone(items);
        return row.addAll(recent.subList(0, Math.min(count, recent.size()))).build();
    }
}
