/*
 * Fills the share sheet with random choices and runs on an executor. It reads a raw JSON resource
 * that maps category keys to weighted emoji lists, picks one category uniformly, and draws two to
 * four distinct emojis by weight. The emojis are posted to the emoji set. It then posts a random
 * pattern scale, a random pattern category and a random colour option. Finally it logs an event of
 * type 4 that describes these picks and sets the logger's last status to 3.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.apps.pixel.emojiwallpaper.customizations.EmojiShareSheetActivity;


import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmojiSelectionLoader implements Runnable {
    public final EmojiShareSheetActivity activity;

    public EmojiSelectionLoader(EmojiShareSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ColorUtils colorUtils;
        EmojiPickerController emojiPickerController = activity.inputCustomizationManager;
        Random random = new Random();
        Context context = emojiPickerController.context;
        // If the read throws IOException, the error is logged, json keeps this initial value and
        // parsing still runs.
        String json = "";
        try {
            InputStream stream = context.getResources().openRawResource(2131820568);
            try {
                json = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
            } catch (Throwable readError) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        readError.addSuppressed(closeError);
                    }
                }
                throw readError;
            }
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            Log.e("RandomEmojiSelector", "Failed to read the random emojis from JSON file.", e);
        }
        try {
            JSONObject root = new JSONObject(json);
            ColorUtils keys = ColorUtils.fromIterator(root.keys());
            // Each category key is equally likely, whatever the size of its list.
            String categoryKey = (String) keys.get(random.nextInt(((EmptyEmojiList) keys).size));
            // ints(2, 5) yields values from 2 up to but not including 5, so the count is 2, 3 or
            // 4.
            int asInt = random.ints(2, 5).findFirst().getAsInt();
            JSONObject category = root.getJSONObject(categoryKey);
            EmojiRangeMap emojiRangeMap = new EmojiRangeMap();
            // Each emoji owns a slice of the cumulative weight, so a uniform draw picks it by weight.
            double total = 0.0d;
            for (int i = 0; i < category.length(); i++) {
                // Entry i is an array of [emoji, weight], keyed by the string of i. For example,
                // weights 0.5 then 1.5 give the ranges [0, 0.5) and [0.5, 2.0).
                double nextTotal = category.getJSONArray(String.valueOf(i)).getDouble(1) + total;
                RangeEntry rangeEntry = new RangeEntry(new DoubleKey(Double.valueOf(total)), new DoubleValue(Double.valueOf(nextTotal)));
                // U+FE0F variation selectors are removed, so the same emoji written with and
                // without one compares equal.
                String emoji = category.getJSONArray(String.valueOf(i)).getString(0).replace("\ufe0f", "");
                // A zero weight gives an empty range, which is skipped; total still advances by
                // zero.
                if (!rangeEntry.isEmpty()) {
                    emoji.getClass();
                    if (!rangeEntry.isEmpty()) {
                        // An earlier range that crosses the new start is cut back to end there,
                        // and any part of it past the new end is kept as a separate range.
                        Map.Entry lowerEntry = emojiRangeMap.entries.lowerEntry(rangeEntry.start);
                        if (lowerEntry != null) {
                            ScaleRange scaleRange = (ScaleRange) lowerEntry.getValue();
                            if (scaleRange.getEnd().compareTo(rangeEntry.start) > 0) {
                                if (((ScaleRange) lowerEntry.getValue()).getEnd().compareTo(rangeEntry.end) > 0) {
                                    emojiRangeMap.addRange(rangeEntry.end, ((ScaleRange) lowerEntry.getValue()).getEnd(), ((ScaleRange) lowerEntry.getValue()).label);
                                }
                                emojiRangeMap.addRange(scaleRange.range.start, rangeEntry.start, ((ScaleRange) lowerEntry.getValue()).label);
                            }
                        }
                        Map.Entry endEntry = emojiRangeMap.entries.lowerEntry(rangeEntry.end);
                        if (endEntry != null) {
                            ScaleRange endRange = (ScaleRange) endEntry.getValue();
                            if (endRange.getEnd().compareTo(rangeEntry.end) > 0) {
                                emojiRangeMap.addRange(rangeEntry.end, ((ScaleRange) endEntry.getValue()).getEnd(), ((ScaleRange) endEntry.getValue()).label);
                            }
                        }
                        // Ranges lying wholly inside the new one are dropped before it is
                        // inserted, so ranges never overlap.
                        emojiRangeMap.entries.subMap(rangeEntry.start, rangeEntry.end).clear();
                    }
                    emojiRangeMap.entries.put(rangeEntry.start, new ScaleRange(rangeEntry, emoji));
                }
                total = nextTotal;
            }
            // Uniform doubles in [0, total) are mapped to the emoji whose slice contains them.
            // distinct drops repeats, and limit stops once asInt different emojis have been found.
            colorUtils = (ColorUtils) random.doubles(0.0d, total).mapToObj(new RangeLabelFunction(emojiRangeMap)).distinct().limit(asInt).collect(CollectorCompat.TO_LIST);
        } catch (JSONException e2) {
            Log.e("RandomEmojiSelector", "Failed to get json.", e2);
            // A parse failure posts an empty emoji list but still continues with the other random
            // picks.
            colorUtils = EmptyEmojiList.EMPTY;
        }
        PreferenceStore emojiSet = EmojiSetCache.getEmojiSet();
        ColorFilterBuilder builder = EmojiInput.createBuilder();
        builder.setEmojis(colorUtils);
        emojiSet.postValue(builder.build());
        PickerCategoryProvider patternCustomizationManager = activity.patternCustomizationManager;
        TypedValue typedValue = new TypedValue();
        patternCustomizationManager.context.getResources().getValue(2131166427, typedValue, true);
        // nextInt(25) gives 0 to 24 steps of the resource's float, and the result is capped at
        // 1.0. For example, with a step of 0.05, step 24 gives 1.2, which is capped to 1.0.
        float min = Math.min(new Random().nextInt(25) * typedValue.getFloat(), 1.0f);
        WallpaperUtil.getLogger().postValue(min);
        PickerCategoryProvider patternCustomizationManager2 = activity.patternCustomizationManager;
        Random random2 = new Random();
        ColorUtils categories = patternCustomizationManager2.getCategories();
        EmojiCategory emojiCategory = (EmojiCategory) categories.get(random2.nextInt(((EmptyEmojiList) categories).size));
        NoneCategoryCache.getCachedCategory().postValue(emojiCategory);
        ColorState colorState = activity.colorCustomizationManager;
        Random random3 = new Random();
        ColorUtils options = colorState.getOptions();
        // The bound is size minus 3, so the last three options are never picked.
        PickerItemBase pickerItemBase = (ColorOption) options.get(random3.nextInt(options.size() - 3));
        ThemeColors.getSelectedState().postValue(pickerItemBase);
        EmojiLogger wallpaperLogger = EmojiLogger.getInstance(activity.getApplicationContext());
        int categoryId = emojiCategory.categoryId;
        int size = colorUtils.size();
        int secondIndex = pickerItemBase.getColorPair()[1];
        int firstIndex = pickerItemBase.getColorPair()[0];
        MessageBuilder newBuilder = WallpaperLogEvent.a.l();
        if (!newBuilder.b.B()) {
            newBuilder.l();
        }
        WallpaperLogEvent wallpaperProto = (WallpaperLogEvent) newBuilder.b;
        // Each field sets its presence bit: 1 for the type, 2 for the emoji count, 4 for the
        // category, 8 and 256 for the two colour indices, 32 for the scale and 16 for the false
        // flag.
        wallpaperProto.c = 4;
        wallpaperProto.b |= 1;
        if (!newBuilder.b.B()) {
            newBuilder.l();
        }
        WallpaperLogEvent wallpaperProto2 = (WallpaperLogEvent) newBuilder.b;
        wallpaperProto2.b |= 2;
        wallpaperProto2.d = size;
        if (!newBuilder.b.B()) {
            newBuilder.l();
        }
        WallpaperLogEvent wallpaperProto3 = (WallpaperLogEvent) newBuilder.b;
        // The category's log code is stored one lower, in the same way as the status in
        // BackPressHandler.
        wallpaperProto3.e = PatternConverter.toLogCode(categoryId) - 1;
        wallpaperProto3.b |= 4;
        if (!newBuilder.b.B()) {
            newBuilder.l();
        }
        WallpaperLogEvent wallpaperProto4 = (WallpaperLogEvent) newBuilder.b;
        wallpaperProto4.b |= 8;
        wallpaperProto4.f = secondIndex;
        // The scale is stored as a rounded percentage; for example, 0.35 becomes 35.
        int round = Math.round(min * 100.0f);
        if (!newBuilder.b.B()) {
            newBuilder.l();
        }
        WallpaperLogEvent wallpaperProto5 = (WallpaperLogEvent) newBuilder.b;
        wallpaperProto5.b |= 32;
        wallpaperProto5.h = round;
        if (!newBuilder.b.B()) {
            newBuilder.l();
        }
        WallpaperLogEvent wallpaperProto6 = (WallpaperLogEvent) newBuilder.b;
        wallpaperProto6.b |= 256;
        wallpaperProto6.k = firstIndex;
        if (!newBuilder.b.B()) {
            newBuilder.l();
        }
        WallpaperLogEvent wallpaperProto7 = (WallpaperLogEvent) newBuilder.b;
        wallpaperProto7.b |= 16;
        wallpaperProto7.g = false;
        wallpaperLogger.logEvent((WallpaperLogEvent) newBuilder.i());
        // BackPressHandler later logs this status as 2 when the sheet is closed.
        wallpaperLogger.lastStatus = 3;
    }
}
