/*
 * A single Function type whose behavior is chosen by the kind given at construction. Kinds 0 to 7
 * return fixed resource ids, kinds 8 to 15 convert or wrap their input, and kinds 16 to 19 return
 * a constant or a new empty container. Any other kind merges a list of intervals into an
 * IntervalSet. andThen and compose ignore kind and defer to the Function defaults, so chaining
 * works the same for every kind. Most kinds cast the input to the type they expect, so a non-null
 * input of another type throws ClassCastException.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.R;
import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public final class SwitchFunction implements Function {
    /**
     * Fixed at construction; it selects the branch apply takes and never changes.
     */
    private final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Function andThen(Function function) {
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
            case 15:
            case 16:
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {
                // The cast only checks the type; the returned id does not depend on the input.
                LogSinkImpl sink = (LogSinkImpl) input;
                return R.layout.pattern_row;
            }
            case 1: {
                LogSinkImpl sink = (LogSinkImpl) input;
                return R.drawable.category_thumbnail;
            }
            case 2: {
                LogSinkImpl sink = (LogSinkImpl) input;
                return 2131558538;
            }
            case 3: {
                LogSinkImpl sink = (LogSinkImpl) input;
                return 2131166635;
            }
            case 4: {
                LogSinkImpl sink = (LogSinkImpl) input;
                return 2131166634;
            }
            case 5: {
                LogSinkImpl sink = (LogSinkImpl) input;
                return R.dimen.option_corner_selected_gm3;
            }
            case 6: {
                LogSinkImpl sink = (LogSinkImpl) input;
                return R.dimen.option_corner_unselected_gm3;
            }
            case 7: {
                LogSinkImpl sink = (LogSinkImpl) input;
                return R.dimen.checkmark_size_gm3;
            }
            case 8: {
                ColorOptionsProvider provider = (ColorOptionsProvider) input;
                return provider.getDefaultOptions();
            }
            case 9: {
                File file = (File) input;
                String path = file.getPath();
                return WallpaperUtil.readMetadata(path);
            }
            case 10: {
                String str = (String) input;
                return ViewCompatHelper.newStringValue(str);
            }
            case 11: {
                EmojiAnimationProto proto = (EmojiAnimationProto) input;
                return ProtoConverters.fromAnimation(proto);
            }
            case 12: {
                EmojiEffectProto effect = (EmojiEffectProto) input;
                return ProtoConverters.fromEffect(effect);
            }
            case 13: {
                WallpaperEvent evt = (WallpaperEvent) input;
                // Only eventCase 1 carries an animation. Any other case converts the animation's
                // default instance instead, so the result is always a ConvertedEvent holding the
                // original event.
                boolean hasAnimation = evt.eventCase == 1;
                EmojiAnimationProto anim = hasAnimation ? (EmojiAnimationProto) evt.event : EmojiAnimationProto.DEFAULT_INSTANCE;
                return new ConvertedEvent(evt, ProtoConverters.fromAnimation(anim));
            }
            case 14: {
                ConversionResult p = (ConversionResult) input;
                return p.value();
            }
            case 15: {
                WallpaperEvent evt = (WallpaperEvent) input;
                // Same shape as kind 13, but for eventCase 3 and the effect converter.
                boolean hasEffect = evt.eventCase == 3;
                EmojiEffectProto effect = hasEffect ? (EmojiEffectProto) evt.event : EmojiEffectProto.DEFAULT_INSTANCE;
                return new ConvertedEvent(evt, ProtoConverters.fromEffect(effect));
            }
            case 16: {
                TaskRequest value = (TaskRequest) input;
                return 9;
            }
            case 17: {
                // Kinds 17 to 19 return a new empty container on each call, and the last two
                // ignore their String input.
                return new HashMap();
            }
            case 18: {
                String ignored = (String) input;
                return new HashSet();
            }
            case 19: {
                String ignored = (String) input;
                return new AtomicReference();
            }
            default: {
                // sorts the intervals and merges connected ones; overlapping intervals are rejected
                CharArrayBuilder inputBuf = (CharArrayBuilder) input;
                List ranges = inputBuf.ranges;
                ImmutableListBuilder resultBuilder = new ImmutableListBuilder(ranges.size());

                Interval neutral = Interval.ALL;

                // Sorts the builder's own list in place, so the caller's ranges are reordered.
                Collections.sort(ranges, IntervalOrder.LEXICOGRAPHIC);

                Iterator iterator = ranges.iterator();
                LookaheadIterator peeking;
                // Reuses the iterator when it already supports lookahead; otherwise it wraps the
                // iterator so the next range can be examined before it is consumed.
                if (iterator instanceof LookaheadIterator) {
                    peeking = (LookaheadIterator) iterator;
                } else {
                    peeking = new LookaheadIterator(iterator);
                }

                while (peeking.hasNext()) {
                    Interval cur = (Interval) peeking.next();

                    while (peeking.hasNext()) {
                        // Fills the lookahead slot by hand, then reads the candidate from that
                        // slot without consuming it.
                        if (!peeking.hasPeeked) {
                            peeking.peekedElement = peeking.iterator.next();
                            peeking.hasPeeked = true;
                        }
                        Interval next = (Interval) peeking.peekedElement;

                        Bound curLower = cur.lower;
                        Bound nextUpper = next.upper;
                        // The two breaks test whether cur and next are disconnected: either cur
                        // starts after next ends, or next starts after cur ends. In both cases cur
                        // is final and is added to the result.
                        if (curLower.compareWith(nextUpper) > 0) {
                            break;
                        }
                        Bound nextLower = next.lower;
                        Bound curUpper = cur.upper;
                        if (nextLower.compareWith(curUpper) > 0) {
                            break;
                        }

                        // Computes the intersection. If one range lies inside the other, the
                        // intersection is the inner range; otherwise it runs from the larger lower
                        // bound to the smaller upper bound, and the argument check guards that
                        // this span is not inverted.
                        int cmpLower = curLower.compareWith(nextLower);
                        int cmpUpper = curUpper.compareWith(nextUpper);
                        Interval intersection;
                        if (cmpLower >= 0 && cmpUpper <= 0) {
                            intersection = cur;
                        } else if (cmpLower <= 0 && cmpUpper >= 0) {
                            intersection = next;
                        } else {
                            if (cmpLower >= 0) {
                                nextLower = curLower;
                            }
                            if (cmpUpper <= 0) {
                                nextUpper = curUpper;
                            }
                            TransitionUtils.checkArgument(nextLower.compareWith(nextUpper) <= 0,
                                    "intersection is undefined for disconnected ranges %s and %s", cur, next);
                            intersection = new Interval(nextLower, nextUpper);
                        }

                        // Connected ranges may only touch. For example, [1,3) and [3,6) meet at 3
                        // and their intersection [3,3) is empty, while [1,4] and [3,6] share [3,4]
                        // and are reported as overlapping.
                        TransitionUtils.checkArgument(intersection.isEmpty(), "Overlapping ranges not permitted but found %s overlapping %s", cur, next);

                        // Consumes the candidate and widens cur to the span of both. cur is kept
                        // if it contains the candidate and replaced if the candidate contains it;
                        // otherwise it is rebuilt from the smaller lower bound and the larger
                        // upper bound. In the example, [1,3) and [3,6) become [1,6), and a
                        // following [8,9] fails the second break test because 8 is above 6, so
                        // [1,6) is emitted.
                        Interval nextElem = (Interval) peeking.next();

                        Bound m2 = nextElem.lower;
                        int cmpMin = curLower.compareWith(m2);
                        Bound m4 = nextElem.upper;
                        int cmpMax = curUpper.compareWith(m4);

                        if (cmpMin <= 0 && cmpMax >= 0) {
                            continue;
                        }
                        if (cmpMin >= 0 && cmpMax <= 0) {
                            cur = nextElem;
                            continue;
                        }

                        if (cmpMin > 0) {
                            curLower = m2;
                        }
                        if (cmpMax < 0) {
                            curUpper = m4;
                        }

                        cur = new Interval(curLower, curUpper);
                    }

                    resultBuilder.add(cur);
                }

                ImmutableList list = resultBuilder.build();
                // An empty result maps to IntervalSet.EMPTY and a lone Interval.ALL maps to
                // IntervalSet.ALL, so both edge cases reuse the shared constants.
                if (list.isEmpty()) {
                    return IntervalSet.EMPTY;
                } else if (((EmptyList) list).size == 1 && ((Interval) TransitionUtils.getOnlyElement(list)).equals(neutral)) {
                    return IntervalSet.ALL;
                } else {
                    return new IntervalSet(list);
                }
            }
        }
    }

    @Override
    public final Function compose(Function function) {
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
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
