// Stand-in for the emoji library's configuration entry: a named item of a type.
package unnamed;

public interface Entry {
    String getName();

    ItemType getType();
}
