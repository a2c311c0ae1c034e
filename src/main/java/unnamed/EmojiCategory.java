/*
 * Pattern category shown as a selectable option; it carries an id and an icon resource that it
 * binds into the option's icon view, and its identity is its id alone.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import com.google.android.apps.pixel.emojiwallpaper.R;

public final class EmojiCategory extends EmojiOption {
    public final int categoryId;
    private final int iconResId;

    public EmojiCategory(int categoryId, String name, int iconResId) {
        // Empty byte and int arrays go to the parent, so a category carries no emoji data of its
        // own.
        super(name, new byte[0], new int[0]);
        this.categoryId = categoryId;
        this.iconResId = iconResId;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pattern_option_item;
    }

    @Override
    public final boolean matches(OptionQuery other) {
        if (other instanceof PatternCustomizationManagerHolder) {
            int categoryId = this.categoryId;
            PatternCustomizationManagerHolder provider = (PatternCustomizationManagerHolder) other;
            if (categoryId == ((EmojiCategory) NoneCategoryCache.getStore().getValue()).categoryId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bindPreview(View view) {
        ((ImageView) view.findViewById(R.id.pattern_icon)).setImageResource(this.iconResId);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof EmojiCategory) {
            return this.categoryId == ((EmojiCategory) other).categoryId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.categoryId;
    }
}
