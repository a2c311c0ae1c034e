// Stand-in for the message library's extension registry; the app's messages have no extensions.
package unnamed;

public final class Extensions {
    public static final Extensions EMPTY = new Extensions();

    private Extensions() {}
}
