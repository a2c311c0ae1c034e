// Stand-in for a generated factory without inputs (a library default), shared as one instance.
package unnamed;

public final class StaticProvider extends GeneratedFactory {
    public StaticProvider(int kind) {
        super(0, kind);
    }
}
