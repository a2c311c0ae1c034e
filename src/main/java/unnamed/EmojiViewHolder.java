/*
 * Caches the label and selection views of one inflated picker item, so each is looked up by id
 * only once; EmojiAdapter checks label for null.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.R;

import android.view.View;
import android.widget.TextView;

final class EmojiViewHolder extends RecyclerViewHolder {
    public static final int DEFAULT_STATE;
    public final TextView label;
    public final View selectionView;

    static {
        // DEFAULT_STATE is only ever 0.
        DEFAULT_STATE = 0;
    }

    public EmojiViewHolder(View view) {
        super(view);
        this.label = (TextView) view.findViewById(R.id.content_desc);
        this.selectionView = view.findViewById(R.id.selection);
    }
}
