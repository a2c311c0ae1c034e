// Stand-in for the protocol-buffer runtime's marker of a list of unboxed numbers.
package unnamed;

public interface PrimitiveCollection {
}
