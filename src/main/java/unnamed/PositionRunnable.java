/*
 * Holds a controller and a position so the scroll can be posted and run later; the constructor
 * ignores its third argument.
 */
package unnamed;

/** Scrolls an option list to a position. */
public final class PositionRunnable implements Runnable {
  private final OptionSelectionController controller;
  private final int position;

  public PositionRunnable(OptionSelectionController controller, int position, int unused) {
    this.controller = controller;
    this.position = position;
  }

  @Override
  public final void run() {
    controller.recyclerView.V(position);
  }
}
