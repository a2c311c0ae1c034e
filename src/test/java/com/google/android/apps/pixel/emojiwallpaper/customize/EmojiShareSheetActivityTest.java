package com.google.android.apps.pixel.emojiwallpaper.customize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.pixel.emojiwallpaper.R;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.ColorOption;
import unnamed.ColorOptionsCache;
import unnamed.EmojiCategory;
import unnamed.EmojiDefaults;
import unnamed.EmojiInput;
import unnamed.NoneCategoryCache;
import unnamed.OneShotEvent;
import unnamed.WallpaperRenderUtils;
import unnamed.WallpaperUtil;

/** J4: the customization screen writes each choice into the design state the preview engine draws. */
@RunWith(RobolectricTestRunner.class)
public class EmojiShareSheetActivityTest {
  private ActivityController<EmojiShareSheetActivity> controller;
  private EmojiShareSheetActivity activity;

  @Before
  public void open() {
    controller = Robolectric.buildActivity(EmojiShareSheetActivity.class).setup();
    activity = controller.get();
    idle();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  private static EmojiInput emojis() {
    return (EmojiInput) EmojiDefaults.getCache().getValue();
  }

  /** The page of the pager at a position. */
  private View page(int position) {
    return ((ViewGroup) activity.findViewById(R.id.sheet_pager)).getChildAt(position);
  }

  private void tapEmojiInPicker(int row, int column) {
    ViewGroup body = activity.findViewById(R.id.picker_body);
    ((ViewGroup) body.getChildAt(row)).getChildAt(column).performClick();
    idle();
  }

  @Test
  public void emojisComeFromThePickerAndClearEmptiesThem() {
    page(0).findViewById(R.id.emoji_add).performClick();
    idle();
    assertTrue(activity.inputCustomizationManager.panelTransition.expanded);
    page(0).findViewById(R.id.emoji_clear).performClick();
    assertEquals(0, emojis().emojiInputTexts.size());

    tapEmojiInPicker(0, 0);
    tapEmojiInPicker(1, 0);
    assertEquals(2, emojis().emojiInputTexts.size());
    assertEquals("2/14", ((TextView) page(0).findViewById(R.id.emoji_count)).getText().toString());

    page(0).findViewById(R.id.emoji_clear).performClick();
    assertEquals(0, emojis().emojiInputTexts.size());
    page(0).findViewById(R.id.emoji_clear).performClick();
    assertEquals(0, emojis().emojiInputTexts.size());
    assertEquals("", ((TextView) page(0).findViewById(R.id.emoji_field)).getText().toString());
  }

  @Test
  public void patternScaleAndColourGoToTheDesign() {
    RecyclerView patterns = page(1).findViewById(R.id.pattern_list);
    patterns.getChildAt(2).performClick();
    idle();
    assertEquals(2, ((EmojiCategory) NoneCategoryCache.getStore().getValue()).categoryId);

    WallpaperUtil.getLogger().setValue(0.5f);
    idle();
    page(1).findViewById(R.id.scale_up).performClick();
    page(1).findViewById(R.id.scale_up).performClick();
    assertEquals(0.5833f, (Float) WallpaperUtil.getLogger().getValue(), 0.001f);

    RecyclerView colours = page(2).findViewById(R.id.color_list);
    colours.getChildAt(3).performClick();
    idle();
    ColorOption chosen = (ColorOption) ColorOptionsCache.getCache().getValue();
    assertEquals(activity.colorOptions.get(3), chosen);
  }

  @Test
  public void shuffleMakesANewDesign() throws Exception {
    Object emojisBefore = emojis();
    activity.findViewById(R.id.shuffle).performClick();
    activity.backgroundExecutor.submit(() -> {}).get(10, TimeUnit.SECONDS);
    idle();
    int count = emojis().emojiInputTexts.size();
    assertTrue(count >= 2 && count <= 4);
    assertNotEquals(emojisBefore, emojis());
    assertTrue(activity.colorOptions.indexOf(ColorOptionsCache.getCache().getValue()) < activity.colorOptions.size() - 3);
  }

  @Test
  public void backClosesThePickerFirstThenLeavesAndReappliesTheSavedDesign() {
    activity.findViewById(R.id.picker_open).performClick();
    idle();
    activity.onBackPressed();
    assertFalse(activity.inputCustomizationManager.panelTransition.expanded);
    assertFalse(activity.isFinishing());

    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    assertEquals(2, ((OneShotEvent) WallpaperRenderUtils.getInstance().getValue()).content);
  }
}
