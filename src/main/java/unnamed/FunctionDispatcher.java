package unnamed;

import java.util.Optional;
import j$.util.function.Function$_CC;
import java.util.stream.Collector;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.Function;

/**
 * Each kind picks one fixed conversion in apply; andThen and compose use the default composition
 * for every kind.
 */
public final class FunctionDispatcher implements Function {
  private final int kind;

  public FunctionDispatcher(int kind) { this.kind = kind; }

  public final Function andThen(Function after) {
    switch (kind) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      default:
        return Function$_CC.$default$andThen(this, after);
    }
  }

  @Override
  public final Object apply(Object input) {
    switch (kind) {
      case 0:
        // EventBacklog orders entries with kind 0 (serial) and kind 2 (size); kinds 2 and 3 behave
        // the same.
        return ((ParcelableBatchEntry2) input).serial;
      case 1:
        {
          File file = (File) input;
          return qm.h(file.getPath());
        }
      case 2:
        {
          return ((ParcelableBatchEntry2) input).sizeBytes;
        }
      case 3:
        {
          return ((ParcelableBatchEntry2) input).sizeBytes;
        }
      case 4:
        {
          return ItemViewUtils.newTextValue((String) input);
        }
      case 5:
        {
          LogEventWrapper wrapper = (LogEventWrapper) input;
          // Payload case 3 holds an EventRecord; any other case uses the default record, so a pair
          // is always returned.
          EventRecord record =
              wrapper.payloadCase == 3 ? (EventRecord) wrapper.payload : EventRecord.DEFAULT;
          return new LogEventPair(wrapper, EventFieldExtractor.fromRecord(record));
        }
      case 6:
        {
          return EventFieldExtractor.fromExtension((EventRecordExtension) input);
        }
      case 7:
        {
          LogEventWrapper wrapper = (LogEventWrapper) input;
          // Payload case 1 holds an extension; any other case falls back to the default extension.
          EventRecordExtension ext =
              wrapper.payloadCase == 1
                  ? (EventRecordExtension) wrapper.payload
                  : EventRecordExtension.DEFAULT;
          return new LogEventPair(
              wrapper, EventFieldExtractor.fromExtension(ext));
        }
      case 8:
        {
          return EventFieldExtractor.fromRecord((EventRecord) input);
        }
      case 9:
        {
          return ((ExtensionHolder) input).unwrap();
        }
      case 10:
        {
          LogSource logSource = (LogSource) input;
          // Returns 9 for every source; the cast still rejects input that is not a LogSource.
          return 9;
        }
      case 11:
        {
          // Sorts the collected ranges and merges connected ones, rejecting overlaps.
          ahs holder = (ahs) input;
          List ranges = (List) holder.a;
          final cog builder = new cog(ranges.size());
          final cqw all = cqw.a;
          // Sorting first lets the loop compare each range only with the one after it.
          Collections.sort(ranges, cqv.a);
          final Iterator iterator = ranges.iterator();
          final cpx peekingIterator;
          if (iterator instanceof cpx) {
            peekingIterator = (cpx) iterator;
          } else {
            peekingIterator = new cpx(iterator);
          }
          while (peekingIterator.hasNext()) {
            cqw range = (cqw) peekingIterator.next();
            while (peekingIterator.hasNext()) {
              // Peeks: loads the next element into the buffer once, so the later next() returns
              // this same element.
              if (!peekingIterator.b) {
                peekingIterator.c = peekingIterator.a.next();
                peekingIterator.b = true;
              }
              cqw nextRange = (cqw) peekingIterator.c;
              cnm currentLower = range.b;
              cnm nextUpper = nextRange.c;
              // Two ranges are connected unless one lies wholly above the other; a gap ends the
              // merge run.
              if (currentLower.a(nextUpper) > 0) {
                break;
              }
              cnm nextLower = nextRange.b;
              cnm currentUpper = range.c;
              if (nextLower.a(currentUpper) > 0) {
                break;
              }
              int lowerCompare = currentLower.a(nextLower);
              int upperCompare = currentUpper.a(nextUpper);
              cqw intersection;
              // If one range contains the other, the inner one is the intersection; otherwise use
              // the larger lower and smaller upper bound.
              if (lowerCompare >= 0 && upperCompare <= 0) {
                intersection = range;
              } else if (lowerCompare <= 0 && upperCompare >= 0) {
                intersection = nextRange;
              } else {
                if (lowerCompare >= 0) {
                  nextLower = currentLower;
                }
                if (upperCompare <= 0) {
                  nextUpper = currentUpper;
                }
                qm.x(
                    nextLower.a(nextUpper) <= 0,
                    "intersection is undefined for disconnected ranges %s and %s",
                    range,
                    nextRange);
                intersection = new cqw(nextLower, nextUpper);
              }
              // Connected ranges may merge only when this check on their intersection passes;
              // otherwise both ranges are reported as overlapping.
              qm.x(
                  intersection.d(),
                  "Overlapping ranges not permitted but found %s overlapping %s",
                  range,
                  nextRange);
              // Consumes the peeked range and widens the current one: keep it if it encloses the
              // next, take the next if that encloses it, else span both.
              cqw following = (cqw) peekingIterator.next();
              cnm followingLower = following.b;
              int lowerCmp = currentLower.a(followingLower);
              cnm followingUpper = following.c;
              int upperCmp = currentUpper.a(followingUpper);
              if (lowerCmp <= 0 && upperCmp >= 0) {
                continue;
              }
              if (lowerCmp >= 0 && upperCmp <= 0) {
                range = following;
                continue;
              }
              if (lowerCmp > 0) {
                currentLower = followingLower;
              }
              if (upperCmp < 0) {
                currentUpper = followingUpper;
              }
              range = new cqw(currentLower, currentUpper);
            }
            // One merged range per run; the outer loop resumes at the first range that was not
            // connected.
            builder.g(range);
          }
          col mergedRanges = builder.f();
          // An empty result and a lone range equal to cqw.a return shared instances instead of a
          // new one.
          if (mergedRanges.isEmpty()) {
            return cpg.a;
          } else if (((cqy) mergedRanges).c == 1
              && ((cqw) cvj.I(mergedRanges)).equals(cqw.a)) {
            return cpg.b;
          } else {
            return new cpg(mergedRanges);
          }
        }
      case 12:
        return ((cog) input).f();
      case 13:
        return ((cph) input).f();
      case 14:
        {
          dam state = (dam) input;
          Collector collector = cqq.a;
          // At most one element is allowed: none throws NoSuchElementException, extra ones throw
          // d(false), and the cqq.b marker becomes null.
          if (state.a == null) {
            throw new NoSuchElementException();
          } else if (!((List) state.b).isEmpty()) {
            throw state.d(false);
          } else {
            Object element = state.a;
            return element == cqq.b ? null : element;
          }
        }
      default:
        {
          dam state = (dam) input;
          // Same extra-element rule, but a missing element yields an empty Optional.
          if (!((List) state.b).isEmpty()) {
            throw state.d(false);
          }
          return Optional.ofNullable(state.a);
        }
    }
  }

  public final Function compose(Function before) {
    switch (kind) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      default:
        return Function$_CC.$default$compose(this, before);
    }
  }
}
