package unnamed;

import java.util.function.ToLongFunction;

/**
 * Anything other than a ParcelableBatchEntry2 throws ClassCastException.
 */
public final class EntrySizeExtractor implements ToLongFunction {

    @Override
    public final long applyAsLong(Object object) {
        object = (ParcelableBatchEntry2)object;
        return ((ParcelableBatchEntry2)object).sizeBytes;
    }
}
