// Stand-in for a stored flag bundle message: its values by key.
package unnamed;

public final class Bundle extends MessageBase {
    public static final Bundle DEFAULT_INSTANCE = new Bundle();
    public MapField values = MapField.empty();
}
