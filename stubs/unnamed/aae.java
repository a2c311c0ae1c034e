// Stand-in for the window library's backend override; none is set here.
package unnamed;

public final class aae {
    public static final aae a = new aae();

    private aae() {}

    /** The backend set by a test or a host, none here. */
    public Object a() {
        return null;
    }
}
