// Stand-in for the type of a configured item.
package unnamed;

public enum ItemType {
    UNKNOWN,
    FILE,
    DIRECTORY
}
