/*
 * Provides the pattern categories for the picker. The first request builds five categories with
 * ids 0 to 4 and localized titles, and later requests return the same list.
 */
package unnamed;

import android.content.Context;
import com.google.android.apps.pixel.emojiwallpaper.R;

public final class PickerCategoryProvider implements OptionQuery {
    public final Context context;
    public final ApplicationContextModule repository;
    public RegistryEntry callback;
    private ColorUtils categories;

    public PickerCategoryProvider(Context context) {
        this.context = context;
        this.repository = new ApplicationContextModule(context);
    }

    public final ColorUtils getCategories() {
        // Titles are read from the context only once, so a later locale change does not reach the
        // cached list.
        if (this.categories == null) {
            ApplicationContextModule wallpaperRepository = this.repository;
            // Each id gets its own title and icon resource; EmojiCategory equality and
            // NoneCategoryCache's default of 0 both rely on these ids.
            ColorUtils list =
                    ColorUtils.listOf(
                            new EmojiCategory(0, ((Context) wallpaperRepository.context).getString(R.string.pattern_title_mosaic), 2131231007),
                            new EmojiCategory(1, ((Context) wallpaperRepository.context).getString(R.string.pattern_title_spiral), 2131231006),
                            new EmojiCategory(2, ((Context) wallpaperRepository.context).getString(R.string.pattern_title_grid), 2131231010),
                            new EmojiCategory(3, ((Context) wallpaperRepository.context).getString(R.string.pattern_title_scatter), 2131231009),
                            new EmojiCategory(4, ((Context) wallpaperRepository.context).getString(R.string.pattern_title_kaleidoscope), 2131231008));
            this.categories = list;
        }
        return this.categories;
    }
}
