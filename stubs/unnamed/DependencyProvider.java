// Stand-in for the dependency-injection runtime's provider type: hands out one value on each get().
package unnamed;

public interface DependencyProvider {
    Object get();
}
