// Stand-in for the dependency-injection provider type (Provider).
package unnamed;

public interface ValueProvider {
    Object get();
}
