// Stand-in for the list view's State (the recycler view library), passed to item decorations.
package unnamed;

public final class RecyclerState {}
