/*
 * Randomizes the whole wallpaper customization on the share-sheet activity, then logs the result.
 * In order, it posts a random emoji set, a pattern scale, a pattern and a color option to their
 * shared holders. It then logs an event of type 4 with those values and sets the logger's
 * lastStatus to 3. Emojis come from a JSON resource: one category is picked uniformly, its weights
 * are laid end to end in a range map, and two to four distinct emojis are drawn by weight.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;


import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public final class WallpaperRandomizer implements Runnable {
    public final EmojiShareSheetActivity activity;

    public WallpaperRandomizer(EmojiShareSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EmojiShareSheetActivity activity = this.activity;

        // Emoji
        EmojiPickerController inputManager = activity.inputCustomizationManager;
        Random random = new Random();
        Context context = inputManager.context;
        String json = "";
        // If the resource cannot be read, the failure is logged and parsing proceeds with whatever
        // json holds.
        try (InputStream stream = context.getResources().openRawResource(R.raw.random_emojis)) {
            json = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e("RandomEmojiSelector", "Failed to read the random emojis from JSON file.", e);
        }
        FixedList emojis;
        try {
            JSONObject object = new JSONObject(json);
            // The categories are the top-level keys. An object with no keys makes nextInt(0) throw
            // IllegalArgumentException, and the JSONException handler does not catch it.
            FixedList categories = FixedList.copyOf(object.keys());
            String category = (String) categories.get(random.nextInt(categories.size()));
            // ints(2, 5) yields values in [2, 5), so count is 2, 3 or 4.
            int count = random.ints(2, 5).findFirst().getAsInt();
            JSONObject weightedEmojis = object.getJSONObject(category);
            // Each emoji covers a slice of the cumulative weight, so a uniform random value picks by weight
            RangeMap rangeMap = new RangeMap();
            double total = 0.0;
            for (int i = 0; i < weightedEmojis.length(); i++) {
                // Each category maps "0", "1" and so on to arrays of [emoji, weight]. For example,
                // weights 2 and 1 give the spans 0 to 2 and 2 to 3 with a total of 3, so a draw of
                // 2.5 picks the second emoji.
                double next = weightedEmojis.getJSONArray(String.valueOf(i)).getDouble(1) + total;
                ValueRange range = new ValueRange(new CutBelow(total), new CutAbove(next));
                // The U+FE0F variation selector is stripped, so an emoji written with or without
                // it yields the same string.
                String emoji = weightedEmojis.getJSONArray(String.valueOf(i)).getString(0).replace("\ufe0f", "");
                // A range for which isEmpty() holds is not inserted, but total still advances below.
                if (!range.isEmpty()) {
                    // Split off the parts of existing entries that overlap the new range
                    NavigableMap entries = rangeMap.entries;
                    RangeCut lowerCut = range.lower;
                    // An existing entry that starts before the new lower cut but runs past it is
                    // trimmed to end at that cut. Its part above the new upper cut, if any, is put
                    // back as a separate entry.
                    Map.Entry lowerEntry = entries.lowerEntry(lowerCut);
                    if (lowerEntry != null) {
                        RangeEntry existing = (RangeEntry) lowerEntry.getValue();
                        if (existing.upperCut().compareTo(lowerCut) > 0) {
                            RangeCut existingUpper = existing.upperCut();
                            RangeCut rangeUpper = range.upper;
                            if (existingUpper.compareTo(rangeUpper) > 0) {
                                rangeMap.putRange(rangeUpper, existing.upperCut(), ((RangeEntry) lowerEntry.getValue()).getValue());
                            }
                            rangeMap.putRange(((ValueRange) existing.getKey()).lower, lowerCut, ((RangeEntry) lowerEntry.getValue()).getValue());
                        }
                    }
                    RangeCut upperCut = range.upper;
                    // An entry that starts before the new upper cut and runs past it keeps only
                    // its part above that cut, before the subMap clear below removes entries
                    // starting inside the new range.
                    Map.Entry upperEntry = entries.lowerEntry(upperCut);
                    if (upperEntry != null) {
                        RangeEntry existing = (RangeEntry) upperEntry.getValue();
                        if (existing.upperCut().compareTo(upperCut) > 0) {
                            rangeMap.putRange(upperCut, existing.upperCut(), ((RangeEntry) upperEntry.getValue()).getValue());
                        }
                    }
                    entries.subMap(lowerCut, upperCut).clear();
                    rangeMap.entries.put(range.lower, new RangeEntry(range, emoji));
                }
                total = next;
            }
            // doubles(0.0, total) is an unbounded stream of uniform values in [0, total). Each
            // value is mapped to its emoji, repeats are dropped, and the stream stops once count
            // distinct emojis have been found.
            emojis = (FixedList) random.doubles(0.0, total)
                    .mapToObj(new RangeLabelFunction(rangeMap)).distinct().limit(count).collect(ckn.a);
        } catch (JSONException e) {
            Log.e("RandomEmojiSelector", "Failed to get json.", e);
            // On any JSONException the empty list is used, so the posted input and the logged
            // emoji count are both empty.
            emojis = EmptyEmojiList.EMPTY;
        }
        MutableValue cache = EmojiDefaults.getCache();
        EmojiInputBuilder inputBuilder = EmojiInput.newBuilder();
        inputBuilder.setEmojis(emojis);
        cache.postValue(inputBuilder.build());

        // Pattern scale
        PatternCustomizationManagerHolder scaleManager = activity.patternCustomizationManagerHolder;
        TypedValue value = new TypedValue();
        scaleManager.context.getResources().getValue(R.dimen.pattern_scale_step, value, true);
        // The scale is a random step count from 0 to 24 times the pattern_scale_step resource,
        // capped at 1.0. With a step of 0.05, a count of 7 gives 0.35, while a count of 24 gives
        // 1.2, which is capped to 1.0.
        float patternScale = Math.min(new Random().nextInt(25) * value.getFloat(), 1.0F);
        WallpaperUtil.getLogger().postValue(patternScale);

        // Pattern
        PatternCustomizationManagerHolder patternManager = activity.patternCustomizationManagerHolder;
        Random patternRandom = new Random();
        FixedList patterns = patternManager.getCurrentOption();
        // The pattern is chosen uniformly from the current options. An empty list makes nextInt
        // throw.
        EmojiCategory randomPattern = (EmojiCategory) patterns.get(patternRandom.nextInt(patterns.size()));
        NoneCategoryCache.getStore().postValue(randomPattern);

        // Color
        ColorSelector colorManager = activity.colorCustomizationManager;
        Random colorRandom = new Random();
        FixedList colorSchemes = colorManager.getColorOptions();
        // nextInt(size - 3) means the last three color options are never chosen. At least four
        // options are needed, or nextInt throws.
        ColorOption colorScheme = (ColorOption) colorSchemes.get(colorRandom.nextInt(colorSchemes.size() - 3));
        ColorOptionsCache.getCache().postValue(colorScheme);

        // Log
        EmojiLogger logger = EmojiLogger.getInstance(activity.getApplicationContext());
        // The pattern's log code is stored minus one, as in logWallpaperSet.
        int patternValue = PatternConverter.toLogCode(randomPattern.categoryId);
        int emojiNum = emojis.size();
        // Index 1 of the scheme's colors is logged as the background and index 0 as the emoji
        // color.
        int bgColor = colorScheme.getColors()[1];
        int emojiColor = colorScheme.getColors()[0];

        MessageBuilder builder = WallpaperLogEvent.a.l();
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent = (WallpaperLogEvent) builder.b;
        // The fields match those in logWallpaperSet, but the event type is 4 instead of 1.
        wallpaperLogEvent.c = 4;
        wallpaperLogEvent.b |= 1;
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent2 = (WallpaperLogEvent) builder.b;
        wallpaperLogEvent2.b |= 2;
        wallpaperLogEvent2.d = emojiNum;
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent3 = (WallpaperLogEvent) builder.b;
        wallpaperLogEvent3.e = patternValue - 1;
        wallpaperLogEvent3.b |= 4;
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent4 = (WallpaperLogEvent) builder.b;
        wallpaperLogEvent4.b |= 8;
        wallpaperLogEvent4.f = bgColor;
        // The scale is logged as a rounded percentage, for example 0.35 becomes 35.
        int scale = Math.round(patternScale * 100.0F);
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent5 = (WallpaperLogEvent) builder.b;
        wallpaperLogEvent5.b |= 32;
        wallpaperLogEvent5.h = scale;
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent6 = (WallpaperLogEvent) builder.b;
        wallpaperLogEvent6.b |= 256;
        wallpaperLogEvent6.k = emojiColor;
        if (!builder.b.B()) {
            builder.l();
        }
        WallpaperLogEvent wallpaperLogEvent7 = (WallpaperLogEvent) builder.b;
        wallpaperLogEvent7.b |= 16;
        wallpaperLogEvent7.g = false;
        WallpaperLogEvent event = (WallpaperLogEvent) builder.i();
        logger.logEvent(event);
        // This is set after logging, so a later back press logs status 2.
        logger.lastStatus = 3;
    }
}
