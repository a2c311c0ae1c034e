package unnamed;

import android.content.Context;
import com.google.android.apps.pixel.emojiwallpaper.R;

/** Titles of the pattern types 0 to 4, the ids of the pattern picker's options. */
public final class PatternTypes {
    private PatternTypes() {
    }

    /** The picker's title of the pattern; an unknown type gets the title of type 0. */
    public static String getTitle(Context context, int patternType) {
        switch (patternType) {
            case 1:
                return context.getString(R.string.pattern_title_spiral);
            case 2:
                return context.getString(R.string.pattern_title_grid);
            case 3:
                return context.getString(R.string.pattern_title_scatter);
            case 4:
                return context.getString(R.string.pattern_title_kaleidoscope);
            default:
                return context.getString(R.string.pattern_title_mosaic);
        }
    }
}
