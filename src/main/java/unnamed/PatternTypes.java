package unnamed;

import android.content.Context;

/**
 * Pattern types 0 to 4 (the ids of the pattern picker's options): their titles and their codes in
 * the usage log. Log codes start at 1; the log events store the code less one.
 */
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

    public static int toLogValue(int patternType) {
        return patternType + 1;
    }

    public static int toNumber(int patternType) {
        return toLogValue(patternType);
    }
}
