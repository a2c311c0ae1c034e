// Stand-in for the emoji picker library's item view options (a type here).
package unnamed;

public final class ItemViewOptions {
}
