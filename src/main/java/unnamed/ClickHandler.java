/*
 * One click listener serves three behaviours, chosen by action. Action 0 passes the bound option
 * to the EmojiAdapter's controller. Action 1 calls a() on a Lottie view, resets the emoji set,
 * category, colour and a float value to their defaults, and then submits an EmojiSelectionLoader
 * to the activity's executor to fill them with random picks. Any other action toggles an
 * ExpandableGrid between its expanded and collapsed state and rebuilds its rows.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.pixel.emojiwallpaper.customizations.EmojiShareSheetActivity;

/**
 * owner and target are untyped and are cast per action, so each action needs the matching pair:
 * adapter and option, activity and animation view, or grid and context.
 */
public final class ClickHandler implements View.OnClickListener {
    private final int action;
    public final Object target;
    public final Object owner;

    /**
     * Used for grids: target is the Context that the new row layouts are built with.
     */
    public ClickHandler(ExpandableGrid outer, Context context, int action) {
        this.action = action;
        this.target = context;
        this.owner = outer;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                ExpandableGrid outer = (ExpandableGrid) this.owner;
                // The flag flips before the rows are rebuilt, so bindCell draws every cell in the
                // new state.
                outer.expanded = true ^ outer.expanded;
                // Removes rowCount children starting at index 1, which keeps child 0 and drops the
                // rows that an earlier pass appended.
                outer.container.removeViews(1, outer.rowCount);
                for (int i = 0; i < ((ExpandableGrid) this.owner).rowCount; i++) {
                    LinearLayout linearLayout = new LinearLayout((Context) this.target);
                    linearLayout.setOrientation(0);
                    // Orientation 0 is horizontal, and -2 is wrap content in both directions, so
                    // each row is as wide as its cells.
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                    int column = 0;
                    while (true) {
                        ExpandableGrid outer2 = (ExpandableGrid) this.owner;
                        if (column >= outer2.columnCount) {
                            break;
                        }
                        outer2.bindCell(i, column, outer2.expanded, linearLayout);
                        column++;
                    }
                    ((ExpandableGrid) this.owner).container.addView(linearLayout);
                }
                return;
            }
            ((LottieAnimationView) this.target).a();
            EmojiSetCache.getEmojiSet().set(EmojiSetCache.noTextEmojiSet);
            NoneCategoryCache.getCachedCategory().set(NoneCategoryCache.noneCategory);
            ThemeColors.getSelectedState().set(ThemeColors.defaultOption);
            // The reset values are replaced later by whatever the loader posts.
            WallpaperUtil.getLogger().set(-1.0f);
            EmojiShareSheetActivity emojiShareSheetActivity = (EmojiShareSheetActivity) this.owner;
            // The loader runs on the executor rather than the click thread; it reads a raw
            // resource and posts its picks asynchronously.
            emojiShareSheetActivity.executor.submit(new EmojiSelectionLoader(emojiShareSheetActivity));
            return;
        }
        ((EmojiAdapter) this.owner).config.selectOption((PickerItemBase) this.target);
    }

    /**
     * Generic form: the caller supplies the owner and target that its action expects.
     */
    public ClickHandler(Object obj, Object listener, int action) {
        this.action = action;
        this.owner = obj;
        this.target = listener;
    }
}
