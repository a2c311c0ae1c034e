// Stand-in for the emoji picker library's picker: a body of emoji rows (the given number of
// columns each) and a category header, drawn in the options' emoji typeface; a tap on an emoji
// tells the click listener.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.libraries.inputmethod.emoji.picker.EmojiPickerBodyRecyclerView;
import com.google.android.libraries.inputmethod.emoji.view.EmojiView;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class EmojiPicker {
  public boolean active;
  public boolean ready;
  public final Context context;
  public final RecyclerView headerRecyclerView;
  public final EmojiPickerBodyRecyclerView bodyRecyclerView;
  public final EmojiClickListener clickListener;
  public final EmojiPickerOptions options;
  public final EmojiPickerConfig config;
  public final Optional initialEmoji = Optional.empty();
  /** The categories chosen by the caller; empty means every category, with the header. */
  public final List categoryItems = new ArrayList();
  public RecyclerAdapter headerAdapter;

  public EmojiPicker(RecyclerView headerRecyclerView, EmojiPickerBodyRecyclerView bodyRecyclerView,
      EmojiClickListener clickListener, EmojiPickerOptions options, EmojiPickerConfig config) {
    this.headerRecyclerView = headerRecyclerView;
    this.bodyRecyclerView = bodyRecyclerView;
    this.clickListener = clickListener;
    this.options = options;
    this.config = config;
    this.context = bodyRecyclerView.getContext();
  }

  /** The body row where a category starts. */
  int firstRowOf(int category) {
    int row = 0;
    for (int i = 0; i < category; i++) {
      row += rowsOf(config.dataSource.categories[i]);
    }
    return row;
  }

  private int rowsOf(String[] emojis) {
    return (emojis.length + options.columns - 1) / options.columns;
  }

  /** The typeface that the options name for the emojis; null (the system's) for none. */
  static Typeface typefaceOf(Context context, EmojiPickerOptions options) {
    return options.customEmojiTypeface == 0 ? null : Fonts.loadTypeface(context, options.customEmojiTypeface);
  }

  /** The body's adapter: each item is one row of emojis. */
  public RecyclerAdapter createBodyAdapter() {
    List<String[]> rows = new ArrayList<>();
    for (String[] category : config.dataSource.categories) {
      for (int start = 0; start < category.length; start += options.columns) {
        String[] row = new String[Math.min(options.columns, category.length - start)];
        System.arraycopy(category, start, row, 0, row.length);
        rows.add(row);
      }
    }
    ready = true;
    Typeface typeface = typefaceOf(context, options);
    return new RecyclerAdapter() {
      @Override
      public int getItemCount() {
        return rows.size();
      }

      @Override
      public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) (44 * context.getResources().getDisplayMetrics().density);
        row.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        for (int i = 0; i < options.columns; i++) {
          EmojiView cell = new EmojiView(context, null);
          cell.setTextSize(24);
          cell.setTypeface(typeface);
          cell.setGravity(Gravity.CENTER);
          row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        return new RecyclerViewHolder(row);
      }

      @Override
      public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        String[] emojis = rows.get(position);
        for (int i = 0; i < row.getChildCount(); i++) {
          EmojiView cell = (EmojiView) row.getChildAt(i);
          if (i < emojis.length) {
            String emoji = emojis[i];
            cell.b(new EmojiContent(emoji));
            cell.setOnClickListener(v -> {
              if (active) {
                clickListener.onEmojiClicked(emoji);
              }
            });
          } else {
            cell.setText("");
            cell.setOnClickListener(null);
          }
        }
      }
    };
  }

  /** Lets go of the lists. */
  public void close() {
    active = false;
    bodyRecyclerView.W(null);
    headerRecyclerView.W(null);
  }
}
