package unnamed;

public final class EmojiPatternAngles {
    // Golden angle in radians
    public static final double goldenAngle = 3.141592653589793 * (3.0 - StrictMath.sqrt(5.0));
}
