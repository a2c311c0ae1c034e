package unnamed;

/** Ties an option provider to the pager page and the holder that show its options. */
public final class PanelBinding {
  public final OptionsAdapter panel;
  public final RecyclerViewHolder viewHolder;

  public PanelBinding(OptionsAdapter panel, RecyclerViewHolder viewHolder) {
    this.panel = panel;
    this.viewHolder = viewHolder;
  }
}
