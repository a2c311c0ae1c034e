/*
 * Supplies each entry's sizeBytes to a LongStream sum, which BatchSelector uses to total a batch's
 * bytes.
 */
package unnamed;

import java.util.function.ToLongFunction;

/**
 * Anything other than a ParcelableBatchEntryBase throws ClassCastException.
 */
public final class EntrySizeExtractor implements ToLongFunction {

    @Override
    public final long applyAsLong(Object object) {
        object = (ParcelableBatchEntryBase)object;
        return ((ParcelableBatchEntryBase)object).sizeBytes;
    }
}
