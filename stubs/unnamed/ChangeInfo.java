// Stand-in for the default item animator's record of an item's old view giving way to its new one.
package unnamed;

public final class ChangeInfo {
  public RecyclerViewHolder oldHolder;
  public RecyclerViewHolder newHolder;
  public final int fromX;
  public final int fromY;
  public final int toX;
  public final int toY;

  public ChangeInfo(RecyclerViewHolder oldHolder, RecyclerViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
    this.oldHolder = oldHolder;
    this.newHolder = newHolder;
    this.fromX = fromX;
    this.fromY = fromY;
    this.toX = toX;
    this.toY = toY;
  }
}
