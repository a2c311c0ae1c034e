// Stand-in for the Kotlin runtime's Unit under its short name.
package unnamed;

public final class dnm {
    public static final Unit a = Unit.INSTANCE;

    private dnm() {}
}
