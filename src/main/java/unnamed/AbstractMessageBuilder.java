/*
 * Builder base. Its static addAllTo appends an iterable to a list while rejecting null elements.
 * Its mergeFrom accepts only instances of the default instance's class and passes them to the
 * subclass's mergeFromImpl. addAllTo takes one of three paths. For a LazyStringCollection it
 * copies the underlying elements, turning byte arrays into ByteData. A PrimitiveCollection is
 * added in bulk. Anything else is copied one element at a time after the target is grown ahead. On
 * a null element, every element appended in that call is removed before NullPointerException is
 * thrown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class AbstractMessageBuilder implements ProtoBuilder {
    /**
     * Removes elements from the end down to tailStart, then always throws. The reported index
     * equals the count of elements appended before the null, which is the null's position in the
     * source. Example: the list held 3 elements and 2 were appended when a null appears, so the
     * message says index 2 and indices 4 and 3 are removed.
     */
    private static void removeNullTail(List list, int tailStart) {
        String errorMessage = "Element at index " + (list.size() - tailStart) + " is null.";
        int index = list.size();
        while (--index >= tailStart) {
            list.remove(index);
        }
        throw new NullPointerException(errorMessage);
    }

    protected abstract AbstractMessageBuilder mergeFromImpl(AbstractMessage message);

    @Override
    public abstract AbstractMessageBuilder clone();

    public static void addAllTo(Iterable iterable, List list) {
        ProtoChecks.checkNotNull(iterable);
        if (iterable instanceof LazyStringCollection) {
            List underlying = ((LazyStringCollection) iterable).getUnderlyingElements();
            // When the source is a LazyStringCollection, the target must be one too, or this cast
            // throws ClassCastException.
            LazyStringCollection target = (LazyStringCollection) list;
            int listSize = list.size();
            for (Object item : underlying) {
                if (item == null) {
                    // Same rollback as removeNullTail, done inline on the typed target.
                    String error = "Element at index " + (target.size() - listSize) + " is null.";
                    int index = target.size();
                    while (--index >= listSize) {
                        target.remove(index);
                    }
                    throw new NullPointerException(error);
                }

                // ByteData is added as is, byte arrays go through ByteData.copyFrom, and anything
                // else is cast to String.
                if (item instanceof ByteData) {
                    ByteData bytes = (ByteData) item;
                    target.addByteString(bytes);
                } else if (item instanceof byte[]) {
                    ByteData copied = ByteData.copyFrom((byte[]) item);
                    target.addByteString(copied);
                } else {
                    target.add((String) item);
                }
            }
        } else if (iterable instanceof PrimitiveCollection) {
            // Added in one bulk addAll, without the per-element null scan.
            list.addAll((Collection) iterable);
        } else {
            if (iterable instanceof Collection) {
                // Grows the target ahead of time when the source reports its size.
                int expectedSize = ((Collection) iterable).size();
                if (list instanceof ArrayList) {
                    ((ArrayList) list).ensureCapacity(list.size() + expectedSize);
                } else if (list instanceof ArrayBackedList) {
                    ArrayBackedList customList = (ArrayBackedList) list;
                    int targetSize = list.size() + expectedSize;
                    int currentCap = customList.elements.length;
                    if (targetSize > currentCap) {
                        // An empty backing array grows to at least 10 slots. A need of 3 gives 10
                        // slots; a need of 25 gives 25.
                        if (currentCap == 0) {
                            customList.elements = new Object[Math.max(targetSize, 10)];
                        } else {
                            // Otherwise the capacity is stepped through ListCapacity.access$000
                            // until it covers targetSize, then the elements are copied once into
                            // the new array.
                            int newCap = currentCap;
                            while (newCap < targetSize) {
                                newCap = ListCapacity.access$000(newCap);
                            }
                            customList.elements = Arrays.copyOf(customList.elements, newCap);
                        }
                    }
                }
            }

            int startIndex = list.size();
            // Lists with RandomAccess are read by index instead of through an iterator.
            if (iterable instanceof List && iterable instanceof RandomAccess) {
                int count = ((List) iterable).size();
                for (int i = 0; i < count; i++) {
                    Object item = ((List) iterable).get(i);
                    if (item == null) {
                        // removeNullTail always throws, so list.add is never reached with a null
                        // item.
                        removeNullTail(list, startIndex);
                    }
                    list.add(item);
                }
            } else {
                for (Object item : iterable) {
                    if (item == null) {
                        removeNullTail(list, startIndex);
                    }
                    list.add(item);
                }
            }
        }
    }

    @Override
    public final ProtoBuilder mergeFrom(ProtoMessage protoLite) {
        // isInstance also accepts subclasses of the default instance's class.
        if (!getDefaultInstanceForType().getClass().isInstance(protoLite)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        return mergeFromImpl((AbstractMessage) protoLite);
    }

    @Override
    public void parsePartialFrom(CodedInput codedInputStream, Extensions extensionRegistryLite) {
        throw null;
    }
}
