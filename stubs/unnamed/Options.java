// Stand-in for a resolver's options (a type only here).
package unnamed;

public interface Options {
}
