// Stand-in for a resolver's result (a type only here).
package unnamed;

public interface Result {
}
