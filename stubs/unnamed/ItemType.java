// Stand-in for the emoji library's item type.
package unnamed;

public final class ItemType {
    public final String name;

    public ItemType(String name) {
        this.name = name;
    }
}
