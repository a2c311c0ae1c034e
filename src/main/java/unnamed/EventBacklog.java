/*
 * Keeps pending batch entries in two pools and hands them back one at a time or in bundles, each
 * wrapped in a ParcelableBatch. Regular entries live in two sorted sets, byTime (by serial) and
 * bySize (by size, then serial), which must always hold the same entries. Oversized entries live
 * in a separate queue. addEntry picks the pool using a size threshold and enforces the backlog
 * limit. reinsertAll re-adds entries until they exceed the retry limit. Changes to the pools and
 * to totalSizeBytes happen under the instance lock.
 */
package unnamed;

import android.content.Context;

import java.util.Comparator;

import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.SortedSet;
import java.util.TreeSet;

public final class EventBacklog {
  /**
   * Sum of sizeBytes over both pools; every add and removal adjusts it inside a synchronized
   * section.
   */
  public long totalSizeBytes;
  // Regular entries ordered by serial.
  final SortedSet byTime;
  // The same entries ordered by size, then by serial.
  final SortedSet bySize;
  /**
   * Entries whose size reached the oversize limit; they never enter byTime or bySize.
   */
  final Queue oversized;

  public EventBacklog() {
    byTime = new TreeSet(Comparator.comparing(new FunctionDispatcher(0)));
    // Serial breaks ties between equal sizes, because a TreeSet treats comparator-equal entries as
    // a single element and ignores the second add.
    bySize =
        new TreeSet(
            Comparator.comparing(new FunctionDispatcher(2))
                .thenComparing(new FunctionDispatcher(0)));
    oversized = new PriorityQueue();
  }

  public final synchronized int size() {
    return oversized.size() + byTime.size();
  }

  public final synchronized int oversizedCount() {
    return oversized.size();
  }

  /**
   * Compares the byTime head with the first oversized entry and removes the one with the lower
   * serial. For example, serials 5 and 7 take the regular entry, while equal serials take the
   * oversized one. A regular entry must leave both sorted sets. With both pools empty, the batch
   * is built from cqy.a.
   */
  final synchronized ParcelableBatch removeNext() {
    ParcelableBatchEntryBase sm =
        (ParcelableBatchEntryBase) byTime.stream().findFirst().orElse(null);
    final ParcelableBatchEntryBase e =
        (ParcelableBatchEntryBase) oversized.stream().findFirst().orElse(null);

    if (sm != null && e != null) {
      // Take whichever head entry has the lower serial
      if (sm.serial < e.serial) {
        byTime.remove(sm);
        bySize.remove(sm);
        totalSizeBytes -= sm.sizeBytes;
        return ParcelableBatch.fromList(ImmutableList.of(sm));
      } else {
        oversized.remove(e);
        totalSizeBytes -= e.sizeBytes;
        return ParcelableBatch.fromList(ImmutableList.of(e));
      }
    }

    if (sm != null) {
      byTime.remove(sm);
      bySize.remove(sm);
      totalSizeBytes -= sm.sizeBytes;
      return ParcelableBatch.fromList(ImmutableList.of(sm));
    }

    if (e != null) {
      oversized.remove(e);
      totalSizeBytes -= e.sizeBytes;
      return ParcelableBatch.fromList(ImmutableList.of(e));
    }

    int ignored = ImmutableList.d;
    return ParcelableBatch.fromList(cqy.a);
  }

  final synchronized ParcelableBatch removeOversized() {
    ParcelableBatchEntryBase e = (ParcelableBatchEntryBase) oversized.poll();
    if (e != null) {
      totalSizeBytes -= e.sizeBytes;
      return ParcelableBatch.fromList(ImmutableList.of(e));
    }
    int ignored = ImmutableList.d;
    return ParcelableBatch.fromList(cqy.a);
  }

  /**
   * Takes regular entries smallest first and stops at the first one that would push the running
   * byte total past maxBytes or the count past maxEntries. For example, sizes 10, 20 and 40 with
   * maxBytes 50 take 10 and 20, then stop at a total of 70. Oversized entries are never included.
   */
  final ParcelableBatch removeUpTo(long maxEntries, long maxBytes) {
    int ignored = ImmutableList.d;
    NonNullListBuilder builder = new NonNullListBuilder();

    synchronized (this) {
      Iterator it = bySize.iterator();
      int count = 0;
      long bytesAcc = 0L;

      while (it.hasNext()) {
        ParcelableBatchEntryBase next = (ParcelableBatchEntryBase) it.next();
        bytesAcc += next.sizeBytes;
        if (bytesAcc > maxBytes) break;
        count++;
        if (count > maxEntries) break;
        builder.add(next);
        // Removing through the iterator keeps the iteration over bySize valid. byTime is then
        // updated by hand.
        it.remove();
        byTime.remove(next);
        totalSizeBytes -= next.sizeBytes;
      }
    }
    return ParcelableBatch.fromList(builder.build());
  }

  /**
   * Each entry's ref count rises by one before the check, so with a retry limit of 3 an entry at
   * count 3 reaches 4 and is dropped. A failed add stops the loop and leaves the later entries
   * untouched.
   */
  public final void reinsertAll(List batches, BatchLogger log) {
    ImmutableList entries = ImmutableList.copyOf(batches);
    final Context context = log.getContext();
    final long retryLimit = PlaylogFlags.INSTANCE.getFlags().getRetryLimit(context);
    log.log(BatchEventType.BACKLOG_REINSERT_STARTED);
    entries.size();
    List entryList = entries.asList();
    int entryCount = entryList.size();
    for (int i = 0; i < entryCount; i++) {
      ParcelableBatchEntryBase entry = (ParcelableBatchEntryBase) entryList.get(i);
      entry.incrementRefCount();
      if (entry.getRefCount() > retryLimit) {
        log.log(BatchEventType.BACKLOG_ENTRY_DROPPED_DUE_TO_MAX_RETRIES_REACHED);
        continue;
      }
      if (!addEntry(entry, log)) {
        return;
      }
    }
  }

  public final boolean addEntry(final ParcelableBatchEntryBase entry, BatchLogger log) {
    synchronized (this) {
      // The limit counts both pools; size() re-enters the lock this thread already holds.
      if (size() >= PlaylogFlags.getBacklogLimit(log.getContext())) {
        log.log(BatchEventType.BACKLOG_ENTRY_ADDITION_FAILED);
        return false;
      }

      long entrySize = entry.sizeBytes;
      final Context context = log.getContext();

      // The threshold is inclusive: with a limit of 1000, a 1000-byte entry goes to the oversized
      // pool.
      if (entrySize >= PlaylogFlags.INSTANCE.getFlags().getOversizeLimit(context)) {
        oversized.add(entry);
        log.log(BatchEventType.BACKLOG_OVERSIZED_ENTRY_ADDED);
      } else {
        byTime.add(entry);
        bySize.add(entry);
        log.log(BatchEventType.BACKLOG_ENTRY_ADDED);
      }

      totalSizeBytes += entrySize;
    }
    return true;
  }

  public final boolean isSkewed(BatchLogger log) {
    long skewWindow;
    long spread;
    synchronized (this) {
      // Looks only at regular entries. For example, a window of 50 gives a threshold of 100, so
      // serials 10 and 120 (a spread of 110) count as skewed.
      if (byTime.size() < 2) return false;

      ParcelableBatchEntryBase first = (ParcelableBatchEntryBase) byTime.first();
      ParcelableBatchEntryBase last = (ParcelableBatchEntryBase) byTime.last();
      if (first == null || last == null) return false;

      // Skewed when the serial spread exceeds twice the configured window
      long windowSize = PlaylogFlags.getSkewWindow(log.getContext());
      skewWindow = windowSize + windowSize;
      spread = last.serial - first.serial;
    }
    return spread > skewWindow;
  }
}
