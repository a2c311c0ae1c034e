package unnamed;

import android.content.Context;

/** Gathers the views the emoji picker controller is built from. */
public final class SheetComponentBuilder {
  public Context context;
  public Object recyclerView;
  public Object bodyRecyclerView;
  public Object sheets;
  public Object behavior;
  public Object lifecycle;
}
