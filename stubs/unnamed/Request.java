// Stand-in for a resolver's request (a type only here).
package unnamed;

public interface Request {
}
