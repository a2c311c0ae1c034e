// Stand-in for the lifecycle library's creation-extras key of the default arguments.
package unnamed;

public final class wm {
    public static final Object a = new Object();

    private wm() {}
}
