// Stand-in for a message of the emoji library's settings store: string values by key.
package unnamed;

public final class Bundle extends dgj {
    public static final Bundle DEFAULT_INSTANCE = new Bundle();

    public dhl values = dhl.empty();
}
