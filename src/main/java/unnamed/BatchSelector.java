/*
 * Picks the next batch of backlog entries under entry-count and byte limits that BatchFlags reads
 * from the session's context. selectBatch chooses one of four strategies from the backlog's state
 * and logs that choice to the session. It then removes the chosen entries from this selector's own
 * EventBacklog and copies them into a new ParcelableBatch. The constructor creates the shared
 * ItemViewUtils and ByteHasher instances on first use. selectBatch nests three monitors in a fixed
 * order: the selector, then batchBuilder, then the backlog.
 */
package unnamed;

import android.content.Context;


import java.util.Iterator;

public final class BatchSelector extends ItemViewUtils {

    public static volatile BatchSelector instance2;
    public final ItemViewUtils itemUtils;
    public final ByteHasher hasher;
    public final EventBacklog backlog;

    /**
     * Both shared instances use double-checked locking on their class, so concurrent constructors
     * create at most one of each. The volatile fields let other threads see the finished object.
     */
    public BatchSelector() {
        super(null);
        if (ItemViewUtils.instance == null) {
            synchronized (ItemViewUtils.class) {
                if (ItemViewUtils.instance == null) {
                    ItemViewUtils.instance = new ItemViewUtils(0);
                }
            }
        }
        ItemViewUtils utils = ItemViewUtils.instance;
        if (ByteHasher.instance == null) {
            synchronized (ByteHasher.class) {
                if (ByteHasher.instance == null) {
                    ByteHasher.instance = new ByteHasher(0);
                }
            }
        }
        ByteHasher hasher = ByteHasher.instance;
        this.itemUtils = utils;
        this.hasher = hasher;
        this.backlog = new EventBacklog();
    }

    public final synchronized ParcelableBatch selectBatch(ItemViewUtils batchBuilder, BatchSession session) {
        long maxEntries = BatchFlags.maxBatchEntries(session.getContext());
        Context context = session.getContext();
        long maxBytes = BatchFlags.INSTANCE.get().maxBatchBytes(context);
        EventBacklog eventBacklog = this.backlog;
        int size = eventBacklog.size();
        int oversizedCount = eventBacklog.oversizedCount();
        int regularCount = size - oversizedCount;
        long capacity = BatchFlags.backlogCapacity(session.getContext());
        // 1 = in order, 2 = oversized first, 3 = starved first, 4 = smallest first
        int strategy;
        // The checks run in priority order, so a skewed backlog wins even when it is nearly full.
        // Example with capacity 100: the near-full threshold is floor(90.0) = 90 entries. With 25
        // regular and 2 oversized entries, floor(2.5) = 2 and 2 >= 2, so oversized-first is
        // chosen; with fewer than 10 regular entries, any oversized entry qualifies.
        if (eventBacklog.isSkewed(session)) {
            session.logEvent(BatchEventType.BA_SELECTED_STARVED_EVENTS);
            strategy = 3;
        } else if (size >= Math.floor(capacity * 0.9)) {
            session.logEvent(BatchEventType.BA_SELECTED_SMALLEST_FIRST);
            strategy = 4;
        } else if (oversizedCount > 0 && oversizedCount >= Math.floor(regularCount * 0.1)) {
            session.logEvent(BatchEventType.BA_SELECTED_OVERSIZED_EVENTS);
            strategy = 2;
        } else {
            session.logEvent(BatchEventType.BA_SELECTED_IN_ORDER_EVENTS);
            strategy = 1;
        }
        int initialCapacity = ImmutableList.d;
        NonNullListBuilder builder = new NonNullListBuilder();
        ImmutableList selected;
        synchronized (batchBuilder) {
            // batchBuilder serves only as a monitor here. After the decrement, 0 goes straight to
            // the in-order block. 1 tries oversized, then next. 2 tries next only. 3 calls
            // removeUpTo with the full limits and never falls through. Every other attempt that
            // returns nothing falls through to the in-order block.
            strategy--;
            select: {
                if (strategy != 0) {
                    if (strategy != 1) {
                        if (strategy != 2) {
                            ImmutableList entries = eventBacklog.removeUpTo(maxEntries, maxBytes).entries;
                            if (!entries.isEmpty()) {
                                builder.addAll(entries);
                            }
                            break select;
                        }
                    } else {
                        ImmutableList entries = eventBacklog.removeOversized().entries;
                        if (!entries.isEmpty()) {
                            builder.addAll(entries);
                            break select;
                        }
                    }
                    ImmutableList entries = eventBacklog.removeNext().entries;
                    if (!entries.isEmpty()) {
                        builder.addAll(entries);
                        break select;
                    }
                }
                NonNullListBuilder inOrder = new NonNullListBuilder();
                synchronized (eventBacklog) {
                    // Walks entries in time order and leaves in the backlog any single entry
                    // larger than maxBytes. It stops at the first entry that would push the total
                    // past maxBytes or the count past maxEntries. Example with maxBytes 100 and
                    // sizes 40, 150, 50, 30: 40 is taken, 150 is skipped, 50 brings the total to
                    // 90, and 30 would reach 120, so two entries are taken.
                    Iterator iterator = eventBacklog.byTime.iterator();
                    int count = 0;
                    long totalBytes = 0L;
                    while (iterator.hasNext()) {
                        ParcelableBatchEntryBase entry = (ParcelableBatchEntryBase) iterator.next();
                        long entrySize = entry.sizeBytes;
                        if (entrySize > maxBytes) {
                            session.logEvent(BatchEventType.BACKLOG_ENTRY_SKIPPED_BECAUSE_OF_LIMITS);
                        } else {
                            totalBytes += entrySize;
                            if (totalBytes > maxBytes) {
                                break;
                            }
                            count++;
                            if (count > maxEntries) {
                                break;
                            }
                            inOrder.add(entry);
                            // Each taken entry leaves byTime, bySize and totalSizeBytes together,
                            // which keeps the backlog's three views consistent.
                            iterator.remove();
                            eventBacklog.bySize.remove(entry);
                            eventBacklog.totalSizeBytes -= entrySize;
                        }
                    }
                }
                ParcelableBatch firstBatch = ParcelableBatch.fromList(inOrder.build());
                long remainingEntries = maxEntries - firstBatch.size();
                // The byte total must be known before the leftover byte budget can be computed. It
                // is computed once under the batch's lock and then cached through sizeComputed.
                if (!firstBatch.sizeComputed) {
                    synchronized (firstBatch) {
                        if (!firstBatch.sizeComputed) {
                            firstBatch.sizeBytes = firstBatch.entries.stream().mapToLong(new EntrySizeExtractor()).sum();
                            firstBatch.sizeComputed = true;
                        }
                    }
                }
                // Fills the leftover budget. In the example above, 90 bytes are used, so the rest
                // gets 10 bytes and maxEntries minus 2 entries. The in-order entries come first in
                // the result.
                ParcelableBatch rest = eventBacklog.removeUpTo(remainingEntries, maxBytes - firstBatch.sizeBytes);
                builder.addAll(firstBatch.entries);
                builder.addAll(rest.entries);
            }
            selected = builder.build();
        }
        return ParcelableBatch.fromList(selected);
    }
}
