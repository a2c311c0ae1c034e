// Stand-in for a named entry of a configured module: its name and item type.
package unnamed;

public interface Entry {
    String getName();

    ItemType getType();
}
