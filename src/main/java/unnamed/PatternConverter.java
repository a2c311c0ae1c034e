package unnamed;

/** Turns a pattern id (0 to 4) into its usage-log code, which counts from 1; events store code - 1. */
public final class PatternConverter {
    private PatternConverter() {}

    public static int toLogCode(int patternId) {
        return patternId + 1;
    }
}
