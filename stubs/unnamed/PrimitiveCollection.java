// Stand-in for the message library's marker of a list of unboxed numbers.
package unnamed;

public interface PrimitiveCollection {
}
