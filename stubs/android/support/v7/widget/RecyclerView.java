// Stand-in for the recycler view library's RecyclerView: a list that makes a holder for each item
// of its adapter, binds it, lays the items out in a row or a column, each at its own size, and
// scrolls them by touch or to a position (no recycling).
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import unnamed.DecorationBase;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerState;
import unnamed.RecyclerViewHolder;
import unnamed.StandardItemAnimator;

/**
 * Unlike the library's RecyclerView, which extends ViewGroup and leaves measuring and placing to
 * its layout manager, this one is a LinearLayout that keeps one child view per adapter item.
 */
public class RecyclerView extends LinearLayout implements RecyclerAdapter.Host {
  /** The adapter. */
  public RecyclerAdapter k;
  private final List<RecyclerViewHolder> holders = new ArrayList<>();
  private final List<Integer> types = new ArrayList<>();
  private final List<DecorationBase> decorations = new ArrayList<>();
  private StandardItemAnimator itemAnimator = new StandardItemAnimator();

  public RecyclerView(Context context) {
    this(context, null);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
      setOrientation(VERTICAL);
    }
  }

  public void setAdapter(RecyclerAdapter adapter) {
    W(adapter);
  }

  /** Swaps the adapter and binds every item of the new one. */
  public void W(RecyclerAdapter adapter) {
    if (k != null) {
      k.detach(this);
    }
    k = adapter;
    if (adapter != null) {
      adapter.attach(this);
    }
    onItemsChanged(-1);
  }

  /** Sets the layout manager: its orientation. */
  public void Z(LinearLayoutManager manager) {
    // Only the orientation is read; the library keeps the manager itself and lets it lay out the
    // children.
    setOrientation(manager.orientation == 0 ? HORIZONTAL : VERTICAL);
  }

  /** Adds an item decoration. */
  public void av(DecorationBase decoration) {
    decorations.add(decoration);
    for (RecyclerViewHolder holder : holders) {
      applyOffsets(holder.itemView);
    }
  }

  public void setItemAnimator(StandardItemAnimator animator) {
    itemAnimator = animator;
  }

  /** The adapter position of a child view, -1 if it is none. */
  public int c(View child) {
    for (int i = 0; i < holders.size(); i++) {
      if (holders.get(i).itemView == child) {
        return i;
      }
    }
    return -1;
  }

  /** Scrolls to a position at once. */
  public void U(int position) {
    scrollToItem(position, false);
  }

  /** Scrolls smoothly to a position. */
  public void V(int position) {
    scrollToItem(position, true);
  }

  private void scrollToItem(int position, boolean smooth) {
    if (position < 0 || position >= holders.size()) {
      return;
    }
    View item = holders.get(position).itemView;
    boolean row = getOrientation() == HORIZONTAL;
    int end = row ? item.getRight() - getWidth() : item.getBottom() - getHeight();
    int start = row ? item.getLeft() : item.getTop();
    int current = row ? getScrollX() : getScrollY();
    int target = Math.max(0, current > start ? start : Math.max(current, end));
    android.animation.ObjectAnimator scroll =
        android.animation.ObjectAnimator.ofInt(this, row ? "scrollX" : "scrollY", target);
    scroll.setDuration(smooth ? 250 : 0);
    scroll.start();
  }

  /** Measures each item at its own size along the list, however far the items reach. */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int open = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    boolean row = getOrientation() == HORIZONTAL;
    super.onMeasure(row ? open : widthMeasureSpec, row ? heightMeasureSpec : open);
    setMeasuredDimension(row ? resolveSize(getMeasuredWidth(), widthMeasureSpec) : getMeasuredWidth(),
        row ? getMeasuredHeight() : resolveSize(getMeasuredHeight(), heightMeasureSpec));
  }

  private float lastTouch;
  private boolean dragging;

  /** How far the items reach past the view's end, in its direction. */
  private int scrollRange() {
    if (getChildCount() == 0) {
      return 0;
    }
    View last = getChildAt(getChildCount() - 1);
    return getOrientation() == HORIZONTAL
        ? Math.max(0, last.getRight() + getPaddingRight() - getWidth())
        : Math.max(0, last.getBottom() + getPaddingBottom() - getHeight());
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    float position = getOrientation() == HORIZONTAL ? event.getX() : event.getY();
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      lastTouch = position;
      dragging = false;
    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scrollRange() > 0
        && Math.abs(position - lastTouch) > 8 * getResources().getDisplayMetrics().density) {
      dragging = true;
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float position = getOrientation() == HORIZONTAL ? event.getX() : event.getY();
    // Scrolling follows the finger only and stops when it lifts, where the library's RecyclerView
    // flings on at the finger's speed.
    if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
      int delta = (int) (lastTouch - position);
      lastTouch = position;
      if (getOrientation() == HORIZONTAL) {
        setScrollX(Math.max(0, Math.min(scrollRange(), getScrollX() + delta)));
      } else {
        setScrollY(Math.max(0, Math.min(scrollRange(), getScrollY() + delta)));
      }
    } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      lastTouch = position;
    }
    return scrollRange() > 0;
  }

  @Override
  public void onItemsChanged(int position) {
    RecyclerAdapter adapter = k;
    if (position < 0 || adapter == null || position >= holders.size()) {
      removeAllViews();
      holders.clear();
      types.clear();
      if (adapter == null) {
        return;
      }
      for (int i = 0; i < adapter.getItemCount(); i++) {
        holders.add(create(adapter, i));
        addView(holders.get(i).itemView);
        applyOffsets(holders.get(i).itemView);
      }
      for (int i = 0; i < holders.size(); i++) {
        adapter.onBindViewHolder(holders.get(i), i);
      }
      return;
    }
    RecyclerViewHolder holder = holders.get(position);
    if (types.get(position) != adapter.getItemViewType(position)) {
      removeViewAt(position);
      holder = create(adapter, position);
      holders.set(position, holder);
      addView(holder.itemView, position);
      applyOffsets(holder.itemView);
    }
    adapter.onBindViewHolder(holder, position);
    if (itemAnimator != null) {
      itemAnimator.animateChange(holder.itemView);
    }
  }

  private RecyclerViewHolder create(RecyclerAdapter adapter, int position) {
    int type = adapter.getItemViewType(position);
    RecyclerViewHolder holder = adapter.onCreateViewHolder(this, type);
    if (position < types.size()) types.set(position, type); else types.add(type);
    return holder;
  }

  /**
   * Decorations here only add to the margins of items with margin layout params, and they are
   * never asked to draw; the library's RecyclerView adds their offsets during layout for any item
   * and also lets them draw.
   */
  private void applyOffsets(View item) {
    ViewGroup.LayoutParams params = item.getLayoutParams();
    if (!(params instanceof MarginLayoutParams) || decorations.isEmpty()) {
      return;
    }
    Rect sum = new Rect();
    Rect rect = new Rect();
    for (DecorationBase decoration : decorations) {
      rect.setEmpty();
      decoration.getItemOffsets(rect, item, this, new RecyclerState());
      sum.left += rect.left;
      sum.top += rect.top;
      sum.right += rect.right;
      sum.bottom += rect.bottom;
    }
    ((MarginLayoutParams) params).setMargins(sum.left, sum.top, sum.right, sum.bottom);
    item.setLayoutParams(params);
  }
}
