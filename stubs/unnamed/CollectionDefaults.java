// Stand-in for the outside metrics library's default binding CollectionDefaults.
package unnamed;

public final class CollectionDefaults {
    public static final StaticProvider INSTANCE = new StaticProvider(3);

    private CollectionDefaults() {}
}
