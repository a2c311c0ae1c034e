package unnamed;

import android.content.Context;

/** Titles of the pattern types 0 to 4, the ids of the pattern picker's options. */
public final class PatternTypes {
    private PatternTypes() {
    }

    /** The picker's title of the pattern; an unknown type gets the title of type 0. */
    public static String getTitle(Context context, int patternType) {
        switch (patternType) {
            case 1:
                return context.getString(2131886644);
            case 2:
                return context.getString(2131886648);
            case 3:
                return context.getString(2131886647);
            case 4:
                return context.getString(2131886646);
            default:
                return context.getString(2131886645);
        }
    }
}
