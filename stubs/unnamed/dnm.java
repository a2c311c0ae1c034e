// Stand-in for the Kotlin Unit object, under its shortened name.
package unnamed;

public final class dnm {
    public static final dnm a = new dnm();

    private dnm() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
