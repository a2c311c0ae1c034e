// Stand-in for the emoji picker library's source of item view data (a type here).
package unnamed;

public interface ItemViewDataSource {
}
