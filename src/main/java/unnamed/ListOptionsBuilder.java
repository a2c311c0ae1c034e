/*
 * Collects the three values that an OptionSelectionController requires and builds one only when
 * all are set. initBits records whether checkmarkPlace was set, because an int has no null to
 * test. A failed build names every missing property; for example, with only options set the
 * message is "Missing required properties: recyclerView checkmarkPlace".
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.Optional;

public final class ListOptionsBuilder {
    private RecyclerView recyclerView;
    private ColorUtils options;
    private int checkmarkPlace;
    private byte initBits;

    public final OptionSelectionController build() {
        if (initBits == 1 && recyclerView != null && options != null) {
            // The fourth argument is always empty from this builder.
            return new OptionSelectionController(recyclerView, options, checkmarkPlace, Optional.empty());
        }
        StringBuilder sb = new StringBuilder();
        if (recyclerView == null) {
            sb.append(" recyclerView");
        }
        if (options == null) {
            sb.append(" options");
        }
        if (initBits == 0) {
            sb.append(" checkmarkPlace");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public final void setCheckmarkPlace(int i) {
        this.checkmarkPlace = i;
        // Any value, including 0, counts as set.
        this.initBits = (byte) 1;
    }

    public final void setOptions(ColorUtils colorUtils) {
        if (colorUtils == null) {
            throw new NullPointerException("Null options");
        }
        this.options = colorUtils;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new NullPointerException("Null recyclerView");
        }
        this.recyclerView = recyclerView;
    }
}
