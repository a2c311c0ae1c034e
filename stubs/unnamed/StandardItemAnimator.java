// Stand-in for the list view's default item animator (the recycler view library): fades an item in
// when it is bound again, and keeps the lists of its pending and running animations.
package unnamed;

import android.view.View;
import java.util.ArrayList;

public class StandardItemAnimator {
  public final ArrayList<ArrayList<MoveInfo>> pendingMoves = new ArrayList<>();
  public final ArrayList<ArrayList<ChangeInfo>> pendingChanges = new ArrayList<>();
  public final ArrayList<ArrayList<RecyclerViewHolder>> pendingAdditions = new ArrayList<>();
  public final ArrayList<RecyclerViewHolder> moveAnimations = new ArrayList<>();
  public final ArrayList<RecyclerViewHolder> changeAnimations = new ArrayList<>();
  public final ArrayList<RecyclerViewHolder> addAnimations = new ArrayList<>();

  public void animateChange(View view) {
    view.setAlpha(0f);
    view.animate().alpha(1f).setDuration(120).start();
  }
}
