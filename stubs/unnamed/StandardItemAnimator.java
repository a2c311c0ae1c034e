// Stand-in for the list view's default item animator (the recycler view library): fades items in when they are bound again.
package unnamed;

import android.view.View;

public class StandardItemAnimator {
  public void animateChange(View view) {
    view.setAlpha(0f);
    view.animate().alpha(1f).setDuration(120).start();
  }
}
