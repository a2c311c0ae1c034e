// Stand-in for the default item animator's record of an item moving between two places.
package unnamed;

public final class MoveInfo {
  public final RecyclerViewHolder holder;
  public final int fromX;
  public final int fromY;
  public final int toX;
  public final int toY;

  public MoveInfo(RecyclerViewHolder holder, int fromX, int fromY, int toX, int toY) {
    this.holder = holder;
    this.fromX = fromX;
    this.fromY = fromY;
    this.toX = toX;
    this.toY = toY;
  }
}
