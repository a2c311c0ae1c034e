// Stand-in for the protocol-buffer extension registry; the app's messages have no extensions.
package unnamed;

public final class Extensions {
    public static final Extensions EMPTY = new Extensions();

    private Extensions() {}
}
