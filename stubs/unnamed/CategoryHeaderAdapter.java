// Stand-in for the emoji picker library's category header: one button per category, shown by its
// first emoji; a tap scrolls the body to that category.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class CategoryHeaderAdapter extends RecyclerAdapter {
  private final Context context;
  private final HeaderClickHandler clickHandler;
  private final HeaderHost container;
  private final EmojiPickerConfig config;
  private final Typeface typeface;

  public CategoryHeaderAdapter(Context context, HeaderClickHandler clickHandler, HeaderHost container,
      EmojiPickerOptions options, EmojiPickerConfig config, EmojiClickListener clickListener) {
    this.context = context;
    this.clickHandler = clickHandler;
    this.container = container;
    this.config = config;
    this.typeface = EmojiPicker.typefaceOf(context, options);
  }

  @Override
  public int getItemCount() {
    return config.dataSource.categories.length;
  }

  @Override
  public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    TextView view = new TextView(context);
    view.setGravity(Gravity.CENTER);
    view.setTextSize(20);
    view.setTypeface(typeface);
    view.setTextColor(Color.BLACK);
    int size = (int) (40 * context.getResources().getDisplayMetrics().density);
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
    return new RecyclerViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerViewHolder holder, int position) {
    TextView view = (TextView) holder.itemView;
    // Shows the category's first emoji as text, whereas the library's header shows a drawable icon
    // per category and marks the selected one.
    view.setText(config.dataSource.categories[position][0]);
    view.setOnClickListener(v -> clickHandler.onCategoryClicked(container.picker, position));
  }
}
