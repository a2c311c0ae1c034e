/*
 * Packs many unrelated one-argument functions into one Function type, with the behaviour chosen by
 * an integer kind. apply casts its input to the type that kind expects and returns a derived
 * value. The kinds include: entry field readers for the backlog's comparators (serial, size),
 * conversions of wallpaper event protos into ConvertedEvent pairs, merging of collected intervals
 * into an IntervalSet, and finishers for builders and single-element collectors. andThen and
 * compose behave the same for every kind.
 */
package unnamed;

import java.util.Optional;
import java.util.stream.Collector;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.Function;

public final class FunctionDispatcher implements Function {
  /**
   * Fixed at construction; a kind with no matching case reaches apply's default branch.
   */
  private final int kind;

  public FunctionDispatcher(int kind) { this.kind = kind; }

  /**
   * Every kind falls through to the default, so this is plain Function composition.
   */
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
        return Function.super.andThen(after);
    }
  }

  @Override
  public final Object apply(Object input) {
    switch (kind) {
      case 0:
        // Boxed to Long, which is Comparable, as Comparator.comparing requires.
        return ((ParcelableBatchEntryBase) input).serial;
      case 1:
        {
          File file = (File) input;
          return WallpaperUtil.readMetadata(file.getPath());
        }
      // Kinds 2 and 3 both yield the size; EventBacklog's size ordering uses kind 2.
      case 2:
        {
          return ((ParcelableBatchEntryBase) input).sizeBytes;
        }
      case 3:
        {
          return ((ParcelableBatchEntryBase) input).sizeBytes;
        }
      case 4:
        {
          return ViewCompatHelper.newStringValue((String) input);
        }
      case 5:
        {
          WallpaperEvent wrapper = (WallpaperEvent) input;
          // Event case 3 holds an effect; any other case uses the default effect, so a pair is
          // always returned.
          EmojiEffectProto record =
              wrapper.eventCase == 3 ? (EmojiEffectProto) wrapper.event : EmojiEffectProto.DEFAULT_INSTANCE;
          return new ConvertedEvent(wrapper, ProtoConverters.fromEffect(record));
        }
      case 6:
        {
          return ProtoConverters.fromAnimation((EmojiAnimationProto) input);
        }
      case 7:
        {
          WallpaperEvent wrapper = (WallpaperEvent) input;
          // Event case 1 holds an animation; any other case falls back to the default animation.
          EmojiAnimationProto ext =
              wrapper.eventCase == 1
                  ? (EmojiAnimationProto) wrapper.event
                  : EmojiAnimationProto.DEFAULT_INSTANCE;
          return new ConvertedEvent(
              wrapper, ProtoConverters.fromAnimation(ext));
        }
      case 8:
        {
          return ProtoConverters.fromEffect((EmojiEffectProto) input);
        }
      case 9:
        {
          return ((ConversionResult) input).value();
        }
      case 10:
        {
          TaskRequest logSource = (TaskRequest) input;
          // Returns 9 for every request; the cast still rejects input that is not a TaskRequest.
          return 9;
        }
      case 11:
        {
          // Sorts the collected ranges and merges connected ones, rejecting overlaps.
          CharArrayBuilder holder = (CharArrayBuilder) input;
          List ranges = (List) holder.ranges;
          final ImmutableListBuilder builder = new ImmutableListBuilder(ranges.size());
          final Interval all = Interval.ALL;
          Collections.sort(ranges, IntervalOrder.LEXICOGRAPHIC);
          final Iterator iterator = ranges.iterator();
          final LookaheadIterator peekingIterator;
          if (iterator instanceof LookaheadIterator) {
            peekingIterator = (LookaheadIterator) iterator;
          } else {
            peekingIterator = new LookaheadIterator(iterator);
          }
          // Each outer pass starts a range and absorbs the following ranges that connect to it,
          // then adds the result.
          while (peekingIterator.hasNext()) {
            Interval range = (Interval) peekingIterator.next();
            while (peekingIterator.hasNext()) {
              // Loads the upcoming range into the lookahead fields directly and marks it as
              // peeked.
              if (!peekingIterator.hasPeeked) {
                peekingIterator.peekedElement = peekingIterator.iterator.next();
                peekingIterator.hasPeeked = true;
              }
              Interval nextRange = (Interval) peekingIterator.peekedElement;
              Bound currentLower = range.lower;
              Bound nextUpper = nextRange.upper;
              // If the current range lies entirely above the next one, or the next lies entirely
              // above the current, they are disconnected. Merging for this range ends there.
              if (currentLower.compareWith(nextUpper) > 0) {
                break;
              }
              Bound nextLower = nextRange.lower;
              Bound currentUpper = range.upper;
              if (nextLower.compareWith(currentUpper) > 0) {
                break;
              }
              int lowerCompare = currentLower.compareWith(nextLower);
              int upperCompare = currentUpper.compareWith(nextUpper);
              Interval intersection;
              // The intersection is whichever range lies inside the other. Otherwise it runs from
              // the higher lower bound to the lower upper bound, and that pair must be ordered.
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
                TransitionUtils.checkArgument(
                    nextLower.compareWith(nextUpper) <= 0,
                    "intersection is undefined for disconnected ranges %s and %s",
                    range,
                    nextRange);
                intersection = new Interval(nextLower, nextUpper);
              }
              // Connected ranges may only touch. Any non-empty shared part throws
              // IllegalArgument-style via checkArgument with both ranges in the message.
              TransitionUtils.checkArgument(
                  intersection.isEmpty(),
                  "Overlapping ranges not permitted but found %s overlapping %s",
                  range,
                  nextRange);
              // Consumes the range that was only peeked so far.
              Interval following = (Interval) peekingIterator.next();
              Bound followingLower = following.lower;
              int lowerCmp = currentLower.compareWith(followingLower);
              Bound followingUpper = following.upper;
              int upperCmp = currentUpper.compareWith(followingUpper);
              // If the current range encloses the following one, the range stays as it is. If the
              // following one encloses it, the following one replaces it. Otherwise the span takes
              // the smaller lower bound and the larger upper bound.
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
              range = new Interval(currentLower, currentUpper);
            }
            builder.add(range);
          }
          ImmutableList mergedRanges = builder.build();
          // An empty result and a lone range equal to Interval.ALL return shared instances instead of a
          // new one.
          if (mergedRanges.isEmpty()) {
            return IntervalSet.EMPTY;
          } else if (((EmptyList) mergedRanges).size == 1
              && ((Interval) TransitionUtils.getOnlyElement(mergedRanges)).equals(Interval.ALL)) {
            return IntervalSet.ALL;
          } else {
            return new IntervalSet(mergedRanges);
          }
        }
      case 12:
        return ((NonNullListBuilder) input).build();
      case 13:
        return ((cph) input).f();
      case 14:
        {
          dam state = (dam) input;
          Collector collector = OnlyElementCollector.COLLECTOR;
          // At most one element is allowed: none throws NoSuchElementException, extra ones throw
          // d(false), and the OnlyElementCollector.NULL_ELEMENT marker becomes null.
          if (state.a == null) {
            throw new NoSuchElementException();
          } else if (!((List) state.b).isEmpty()) {
            throw state.d(false);
          } else {
            Object element = state.a;
            return element == OnlyElementCollector.NULL_ELEMENT ? null : element;
          }
        }
      // Throws d(false) when the list in b is non-empty. Otherwise returns a wrapped in an
      // Optional, which is empty when a is null.
      default:
        {
          dam state = (dam) input;
          if (!((List) state.b).isEmpty()) {
            throw state.d(false);
          }
          return Optional.ofNullable(state.a);
        }
    }
  }

  /**
   * Every kind falls through to the default, so this is plain Function composition.
   */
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
        return Function.super.compose(before);
    }
  }
}
