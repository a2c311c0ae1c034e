// Stand-in for the emoji picker library's list functions; 8 keeps each recent item once, in its first place.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class ListTransform implements cjh {
    private final int kind;

    public ListTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object input) {
        if (kind != 8) {
            throw new IllegalArgumentException("kind " + kind);
        }
        return ImmutableList.copyOf(new LinkedHashSet((Collection) input));
    }
}
