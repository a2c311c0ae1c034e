/*
 * Base type for a selectable emoji option that keeps private copies of its bytes and colors;
 * subclasses supply the preview binding, the layout and the query matching.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

public abstract class EmojiOption {
    public final String name;
    public byte[] bytes;
    private final int[] colors;

    public EmojiOption(String name, byte[] bytes, int[] colors) {
        this.name = name;
        // A null byte array is allowed and leaves bytes null, but colors must be non-null for the
        // copy below.
        if (bytes != null) {
            this.bytes = Arrays.copyOf(bytes, bytes.length);
        }
        this.colors = Arrays.copyOf(colors, colors.length);
    }

    public abstract void bindPreview(View view);

    /**
     * Returns a fresh copy on each call, so callers cannot alter the stored colors.
     */
    public final int[] getColors() {
        return Arrays.copyOf(this.colors, this.colors.length);
    }

    public abstract int getLayoutId();

    public abstract boolean matches(OptionQuery query);
}
