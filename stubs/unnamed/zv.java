// Stand-in for the window library's extension level.
package unnamed;

public final class zv {
    public static int a;

    private zv() {}

    public static int a() {
        return a;
    }
}
