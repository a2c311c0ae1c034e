// Stand-in for the window library's tracker companion.
package unnamed;

public final class aaf {
    public static int a;

    private aaf() {}
}
