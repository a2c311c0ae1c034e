// Stand-in for the pager library's ViewPager2: shows one page of its adapter at a time, pages by
// swipe (while user input is on) or by setCurrentItem, and tells its callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import unnamed.PageAccessibilityProvider;
import unnamed.PageChangeCallback;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewHolder;

/**
 * The library's ViewPager2 extends ViewGroup and pages through an inner RecyclerView; this one is
 * a FrameLayout that shows the current page and hides the rest.
 */
public class ViewPager2 extends FrameLayout implements RecyclerAdapter.Host {
  /** The registered page callbacks. */
  public static final class Callbacks {
    public final List<PageChangeCallback> a = new ArrayList<>();

    /** Registers a callback. */
    public void l(PageChangeCallback callback) {
      a.add(callback);
    }
  }

  public final Callbacks a = new Callbacks();
  /** The current page. */
  public int b;
  /** Whether the user may swipe between pages. */
  public boolean g = true;
  public final Object i = new PageAccessibilityProvider(this, () -> g);
  private RecyclerAdapter adapter;
  private final List<RecyclerViewHolder> pages = new ArrayList<>();
  private final List<Integer> types = new ArrayList<>();
  private float downX;

  public ViewPager2(Context context) {
    this(context, null);
  }

  public ViewPager2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Sets the adapter; null clears the pages. */
  public void c(RecyclerAdapter newAdapter) {
    if (adapter != null) {
      adapter.detach(this);
    }
    adapter = newAdapter;
    if (newAdapter != null) {
      newAdapter.attach(this);
    }
    onItemsChanged(-1);
  }

  /** Ends any scroll in progress, so the next page change lands at once. */
  public void f() {
    for (RecyclerViewHolder page : pages) {
      page.itemView.animate().cancel();
      page.itemView.setTranslationX(0f);
    }
  }

  /** Sets the current page and tells the callbacks. */
  public void g(int item) {
    if (adapter == null || adapter.getItemCount() == 0) {
      return;
    }
    item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
    if (item == b) {
      return;
    }
    b = item;
    showCurrent();
    for (PageChangeCallback callback : new ArrayList<>(a.a)) {
      callback.onPageSelected(item);
      callback.onPageScrolled(item, 0f, 0);
    }
  }

  @Override
  public void onItemsChanged(int position) {
    if (position < 0 || position >= pages.size()) {
      removeAllViews();
      pages.clear();
      types.clear();
      if (adapter == null) {
        return;
      }
      for (int i = 0; i < adapter.getItemCount(); i++) {
        int type = adapter.getItemViewType(i);
        RecyclerViewHolder page = adapter.onCreateViewHolder(this, type);
        pages.add(page);
        types.add(type);
        addView(page.itemView);
      }
      for (int i = 0; i < pages.size(); i++) {
        adapter.onBindViewHolder(pages.get(i), i);
      }
      b = Math.min(b, Math.max(0, pages.size() - 1));
    } else {
      RecyclerViewHolder page = pages.get(position);
      int type = adapter.getItemViewType(position);
      if (type != types.get(position)) {
        removeView(page.itemView);
        page = adapter.onCreateViewHolder(this, type);
        pages.set(position, page);
        types.set(position, type);
        addView(page.itemView, position);
      }
      adapter.onBindViewHolder(page, position);
    }
    showCurrent();
  }

  private void showCurrent() {
    for (int i = 0; i < pages.size(); i++) {
      pages.get(i).itemView.setVisibility(i == b ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downX = event.getX();
    }
    return g && event.getActionMasked() == MotionEvent.ACTION_MOVE
        && Math.abs(event.getX() - downX) > getWidth() / 4f;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!g) {
      return false;
    }
    // Pages do not move with the finger. If it lifts after travelling more than a quarter of the
    // width, the page changes at once, where the library's pager drags the page and animates it
    // into place.
    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      float dx = event.getX() - downX;
      if (Math.abs(dx) > getWidth() / 4f) {
        g(b + (dx < 0 ? 1 : -1));
      }
    }
    return true;
  }
}
