/*
 * Opens and closes an emoji picker panel and keeps the surrounding UI in step with it. openPicker
 * builds picker options, creates a fresh picker over the preview and picker recycler views, starts
 * the lifecycle helper and expands the panel. closePicker undoes these steps and then logs the
 * chosen wallpaper settings. Both guard on the panel animator's expanded flag, so a second call of
 * the same method in a row does nothing. The static helpers work on lists of strings: they map a
 * character offset to an element index, format a count and join the elements.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.libraries.inputmethod.emoji.picker.EmojiPickerBodyRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Optional;

import java.util.List;

public final class EmojiPickerController {
    public final Context context;
    /**
     * Set by openPicker and cleared by closePicker, so a non-null value means a picker is open.
     */
    public EmojiPicker picker;
    /**
     * Public and not set by the constructor; while it is null, search-state updates are skipped
     * and getState reports 0.
     */
    public SettingsViewUpdater serviceContainer;
    public final PanelAnimator panelTransition;
    /**
     * Shared by every picker this controller creates; openPicker passes it to each new picker.
     */
    final EmojiClickListener clickListener = new EmojiEventHandler(this, 1);
    private final EmojiPickerBodyRecyclerView pickerRecyclerView;
    private final WallpaperLifecycle panelHelper;
    private final BottomSheetBehavior bottomSheetBehavior;
    private final RecyclerView previewRecyclerView;

    public EmojiPickerController(Context context, RecyclerView previewRecyclerView,
            EmojiPickerBodyRecyclerView pickerRecyclerView, WallpaperLifecycle panelHelper,
            PanelAnimator panelTransition, BottomSheetBehavior bottomSheetBehavior) {
        this.context = context;
        this.previewRecyclerView = previewRecyclerView;
        this.pickerRecyclerView = pickerRecyclerView;
        this.panelHelper = panelHelper;
        this.panelTransition = panelTransition;
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    /**
     * Treats the strings as laid end to end and returns the index of the one covering the offset,
     * counted in UTF-16 chars. For ["ab", "c", "def"] and offset 2, the running total is 2 after
     * index 0 (2 < 2 fails) and 3 after index 1, so 1 is returned. An offset at or beyond the
     * total length, or any offset on an empty list, yields list.size().
     */
    public static final int indexAtOffset(int offset, List list) {
        int acc = 0;
        for (int i = 0; i < list.size(); i++) {
            acc += ((String) list.get(i)).length();
            if (offset < acc) {
                return i;
            }
        }
        return list.size();
    }

    public static final String formatCount(List list) {
        // The denominator is always 14, so three items give "3/14".
        return list.size() + "/14";
    }

    /**
     * Joins the elements in order with no separator; an empty list gives "" and a null element
     * adds "null".
     */
    public static final String concatenate(List list) {
        String result = "";
        for (String element : (List<String>) list) {
            result = result.concat(String.valueOf(element));
        }
        return result;
    }

    public final int getState() {
        SettingsViewUpdater serviceContainer = this.serviceContainer;
        if (serviceContainer != null) {
            return serviceContainer.getState();
        }
        return 0;
    }

    public final void closePicker() {
        PanelAnimator panelTransition = this.panelTransition;
        // Only an expanded panel is closed, which makes a repeated call a no-op.
        if (panelTransition == null || !panelTransition.expanded) {
            return;
        }
        SettingsViewUpdater serviceContainer = this.serviceContainer;
        if (serviceContainer != null) {
            int flag = SearchBarHolder.NONE;
            serviceContainer.owner.setSearchActive(false);
        }
        // Dropping the reference after closing means the next openPicker builds a new picker
        // instead of reusing this one.
        EmojiPicker picker = this.picker;
        if (picker != null) {
            picker.close();
            this.picker = null;
        }
        WallpaperLifecycle panelHelper = this.panelHelper;
        if (panelHelper != null) {
            // Pairs with start and resume in openPicker.
            panelHelper.pause();
        }
        this.panelTransition.animate(false);
        BottomSheetBehavior behavior = this.bottomSheetBehavior;
        if (behavior != null) {
            // Puts v back to true; openPicker sets it to false while the panel is open.
            behavior.v = true;
        }
        // Logs the chosen wallpaper settings once every setting has a value.
        if (EmojiDefaults.getCache().getValue() != null && NoneCategoryCache.getStore().getValue() != null
                && ColorOptionsCache.getCache().getValue() != null && WallpaperUtil.getLogger().getValue() != null) {
            // Logging also needs the preview view, whose context is used to reach the logger;
            // without it nothing is logged.
            RecyclerView previewRecyclerView = this.previewRecyclerView;
            if (previewRecyclerView != null) {
                // Colour index 1 is the background and index 0 the emoji colour, in
                // logWallpaperSet's parameter order.
                EmojiLogger.getInstance(previewRecyclerView.getContext())
                        .logWallpaperSet(((EmojiInput) EmojiDefaults.getCache().getValue()).emojiInputTexts.size(),
                                PatternConverter.toLogCode(
                                        ((EmojiCategory) NoneCategoryCache.getStore().getValue()).categoryId),
                                ((ColorOption) ColorOptionsCache.getCache().getValue()).getColors()[1],
                                (Float) WallpaperUtil.getLogger().getValue(),
                                ((ColorOption) ColorOptionsCache.getCache().getValue()).getColors()[0]);
            }
        }
    }

    public final void openPicker(boolean animate) {
        PanelAnimator panelTransition = this.panelTransition;
        // Returns at once when there is no animator or the panel is already expanded, so a second
        // call cannot create a second picker.
        if (panelTransition == null || panelTransition.expanded) {
            return;
        }
        SettingsViewUpdater serviceContainer = this.serviceContainer;
        if (serviceContainer != null) {
            int flag = SearchBarHolder.NONE;
            serviceContainer.owner.setSearchActive(true);
        }
        // Without both recycler views no picker is built, but the lifecycle helper and panel
        // movement below still run.
        if (this.previewRecyclerView != null && this.pickerRecyclerView != null) {
            EmojiPickerOptionsBuilder optionsBuilder = new EmojiPickerOptionsBuilder();
            // setBits records which required properties count as provided, and the names in the
            // error message below give each bit, for example 0x100 hideCategoryTitle and 0x80
            // emojiIconBackground. ORing a bit here marks that property as provided without
            // calling a setter.
            optionsBuilder.headerLayoutOrientation = 1;
            optionsBuilder.setHeaderIconSelectedOverrideTint(0);
            optionsBuilder.setColumns(9);
            optionsBuilder.setBits = (short) ((short) (optionsBuilder.setBits | 0x100) | 0x80);
            optionsBuilder.setRows(-1.0f);
            optionsBuilder.setBits = (short) ((short) ((short) ((short) (optionsBuilder.setBits | 4) | 8) | 0x10) | 0x400);
            optionsBuilder.setCustomEmojiTypeface(0);
            int bitsWithFocusable = optionsBuilder.setBits | 0x1000;
            optionsBuilder.categoryIconMinWidth = -1;
            optionsBuilder.setBits = (short) ((short) bitsWithFocusable | 0x2000);
            optionsBuilder.setDisplayEmojiVariants(true);
            optionsBuilder.scrollToHeaderPositionOnCategoryChange = true;
            int bitsWithScroll = optionsBuilder.setBits | 0x4000;
            optionsBuilder.enableHorizontalCategoryStartMargin = true;
            // ORing 0xffff8000 contributes bit 0x8000 (enableHorizontalCategoryStartMargin). The
            // cast to short keeps only the low 16 bits, so that bit becomes the sign bit.
            optionsBuilder.setBits = (short) ((short) bitsWithScroll | 0xffff8000);
            optionsBuilder.highLightSelectedEmojiStatus = 1;
            optionsBuilder.scrollToInitialEmojiOption = 1;
            // Tint, rows, columns, typeface and variants are set again here with new values; the
            // options built below read the builder's fields after these later calls.
            optionsBuilder.setHeaderIconSelectedOverrideTint(
                    ColorOptionsCache.getForegroundColor(this.context) == null ? 0 : ColorOptionsCache.getForegroundColor(this.context).intValue());
            optionsBuilder.setRows(4.9f);
            // The column count comes from a resource, so it can differ by device configuration.
            optionsBuilder.setColumns(this.pickerRecyclerView.getResources().getInteger(R.integer.emoji_picker_columns));
            optionsBuilder.setBits |= 0x40;
            optionsBuilder.setCustomEmojiTypeface(R.font.noto_color_emoji);
            optionsBuilder.setDisplayEmojiVariants(false);
            // Every required option must have been set before the options are built.
            if (optionsBuilder.setBits != -1 || optionsBuilder.headerLayoutOrientation == 0
                    || optionsBuilder.highLightSelectedEmojiStatus == 0
                    || optionsBuilder.scrollToInitialEmojiOption == 0) {
                // With all 16 flag bits set, the short setBits widens to the int -1 that the test
                // above compares with. The message lists every property whose bit or field is
                // still unset, for example "Missing required properties: rows columns".
                StringBuilder builder = new StringBuilder();
                if (optionsBuilder.headerLayoutOrientation == 0) {
                    builder.append(" headerLayoutOrientation");
                }
                if ((optionsBuilder.setBits & 1) == 0) {
                    builder.append(" headerIconSelectedOverrideTint");
                }
                if ((optionsBuilder.setBits & 2) == 0) {
                    builder.append(" rows");
                }
                if ((optionsBuilder.setBits & 4) == 0) {
                    builder.append(" rowHeight");
                }
                if ((optionsBuilder.setBits & 8) == 0) {
                    builder.append(" maxRecentCount");
                }
                if ((optionsBuilder.setBits & 0x10) == 0) {
                    builder.append(" poolSize");
                }
                if ((optionsBuilder.setBits & 0x20) == 0) {
                    builder.append(" columns");
                }
                if ((optionsBuilder.setBits & 0x40) == 0) {
                    builder.append(" minRowsPerCategory");
                }
                if ((optionsBuilder.setBits & 0x80) == 0) {
                    builder.append(" emojiIconBackground");
                }
                if ((optionsBuilder.setBits & 0x100) == 0) {
                    builder.append(" hideCategoryTitle");
                }
                if ((optionsBuilder.setBits & 0x200) == 0) {
                    builder.append(" displayEmojiVariants");
                }
                if ((optionsBuilder.setBits & 0x400) == 0) {
                    builder.append(" emojiPlaceHolderDrawable");
                }
                if ((optionsBuilder.setBits & 0x800) == 0) {
                    builder.append(" customEmojiTypeface");
                }
                if ((optionsBuilder.setBits & 0x1000) == 0) {
                    builder.append(" popupWindowFocusable");
                }
                if ((optionsBuilder.setBits & 0x2000) == 0) {
                    builder.append(" categoryIconMinWidth");
                }
                if ((optionsBuilder.setBits & 0x4000) == 0) {
                    builder.append(" scrollToHeaderPositionOnCategoryChange");
                }
                if ((optionsBuilder.setBits & 0x8000) == 0) {
                    builder.append(" enableHorizontalCategoryStartMargin");
                }
                if (optionsBuilder.highLightSelectedEmojiStatus == 0) {
                    builder.append(" highLightSelectedEmojiStatus");
                }
                if (optionsBuilder.scrollToInitialEmojiOption == 0) {
                    builder.append(" scrollToInitialEmojiOption");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }
            // Only these eight builder values are passed into the options.
            EmojiPickerOptions options = new EmojiPickerOptions(optionsBuilder.columns,
                    optionsBuilder.customEmojiTypeface, optionsBuilder.displayEmojiVariants,
                    optionsBuilder.headerIconSelectedOverrideTint, optionsBuilder.rows,
                    optionsBuilder.categoryIconMinWidth, optionsBuilder.scrollToHeaderPositionOnCategoryChange,
                    optionsBuilder.enableHorizontalCategoryStartMargin);
            Optional emptyOptional = Optional.empty();
            Optional emptyOptional2 = Optional.empty();
            EmojiDataSource dataSource = new EmojiDataSource();
            // The config pairs a new data source with two empty Optionals.
            EmojiPickerConfig emojiPickerConfig = new EmojiPickerConfig(dataSource, emptyOptional, emptyOptional2);
            EmojiPicker picker = new EmojiPicker(this.previewRecyclerView, this.pickerRecyclerView,
                    this.clickListener, options, emojiPickerConfig);
            this.picker = picker;
            picker.active = true;
            picker.bodyRecyclerView.W(picker.createBodyAdapter());
            boolean ready = picker.ready;
            // OptionConsumer(0) runs on the initial emoji only when one is present.
            picker.initialEmoji.ifPresent(new OptionConsumer(0));
            // A header adapter is created and set only when the picker has no category items yet.
            if (picker.categoryItems.isEmpty()) {
                picker.headerAdapter = new CategoryHeaderAdapter(picker.context, new HeaderClickHandler(4),
                        new HeaderHost(picker, null), picker.options, picker.config, picker.clickListener);
                picker.headerRecyclerView.W(picker.headerAdapter);
            }
        }
        WallpaperLifecycle panelHelper = this.panelHelper;
        if (panelHelper != null) {
            panelHelper.start();
            this.panelHelper.resume();
        }
        if (animate) {
            this.panelTransition.animate(true);
        } else {
            // Without animation the end state is applied directly: the first view moves up by the
            // second view's height and the second sits at 0. A 600-pixel second view puts the
            // first at -600, and completeTransition then finishes the change.
            PanelAnimator panelTransition2 = this.panelTransition;
            panelTransition2.firstView.setTranslationY(-panelTransition2.secondView.getHeight());
            panelTransition2.secondView.setTranslationY(0.0f);
            panelTransition2.completeTransition();
        }
        BottomSheetBehavior behavior = this.bottomSheetBehavior;
        if (behavior != null) {
            behavior.v = false;
        }
    }
}
