/*
 * Exercises the customization screen under Robolectric's native graphics. Some tests call
 * performClick directly, while others dispatch real touch gestures to the window, so overlap and
 * scrolling matter there. Most actions idle the main looper for 500 ms before shared caches are
 * read back, such as the emoji input, pattern category, colour option, scale and render event.
 * Gestures use screen points computed from each view's window location, and the drawn window is
 * captured to a bitmap to check pixel colours and contrast. One test changes a secure setting and
 * reopens the activity through open().
 */
package com.google.android.apps.pixel.emojiwallpaper.customize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.apps.pixel.emojiwallpaper.R;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ColorOption;
import unnamed.ColorOptionsCache;
import unnamed.EmojiCategory;
import unnamed.EmojiDefaults;
import unnamed.EmojiInput;
import unnamed.NoneCategoryCache;
import unnamed.OneShotEvent;
import unnamed.WallpaperRenderUtils;
import unnamed.WallpaperUtil;

/**
 * The customization screen writes each choice into the design state the preview engine draws.
 * Robolectric's default screen, 320 x 470 dp, is the smallest normal phone screen; the native
 * graphics mode measures text and draws as a device does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiShareSheetActivityTest {
  private ActivityController<EmojiShareSheetActivity> controller;
  private EmojiShareSheetActivity activity;

  @Before
  public void open() {
    // setup runs the activity through create, start, resume and visible. The idle then lets the
    // first layout and any posted work settle.
    controller = Robolectric.buildActivity(EmojiShareSheetActivity.class).setup();
    activity = controller.get();
    idle();
  }

  private static void idle() {
    // 500 ms of main looper time lets panel transitions and posted updates finish before anything
    // is asserted.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  private static EmojiInput emojis() {
    // The cast fails the test if the defaults cache holds anything other than an emoji input.
    return (EmojiInput) EmojiDefaults.getCache().getValue();
  }

  /** The page of the pager at a position. */
  private View page(int position) {
    // Treats the pager view's direct children as its pages, indexed by position.
    return ((ViewGroup) activity.findViewById(R.id.sheet_pager)).getChildAt(position);
  }

  private void tapEmojiInPicker(int row, int column) {
    // Picker rows are direct children of picker_body, and each row's children are emoji cells.
    // performClick bypasses touch dispatch, so overlap with other views is not exercised here.
    ViewGroup body = activity.findViewById(R.id.picker_body);
    ((ViewGroup) body.getChildAt(row)).getChildAt(column).performClick();
    idle();
  }

  /** A touch gesture on the window: down at the first point, through the others, up at the last. */
  private void touch(float... points) {
    View window = activity.getWindow().getDecorView();
    long start = SystemClock.uptimeMillis();
    // Points come as x, y pairs, so last is the index of the final x. A single pair gives last 0:
    // only the down is sent in the loop, and the up lands at the same spot, making a tap. Three
    // pairs send a down at index 0, moves at indices 2 and 4, then the up at the last pair.
    int last = points.length - 2;
    for (int i = 0; i <= last; i += 2) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
      // Event times step by the pair index, and the up's time, the array length, is later than any
      // of them, so events arrive in increasing time.
      window.dispatchTouchEvent(MotionEvent.obtain(start, start + i, action, points[i], points[i + 1], 0));
    }
    window.dispatchTouchEvent(
        MotionEvent.obtain(start, start + points.length, MotionEvent.ACTION_UP, points[last], points[last + 1], 0));
    idle();
  }

  /** Where a view lies on the screen. */
  private static Rect onScreen(View view) {
    int[] at = new int[2];
    // Window coordinates match the frame that dispatchTouchEvent on the decor view receives, so
    // these rects can be fed straight into touch.
    view.getLocationInWindow(at);
    return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
  }

  /** A tap at the middle of a view, wherever the screen shows it. */
  private void tap(View view) {
    Rect at = onScreen(view);
    touch(at.exactCenterX(), at.exactCenterY());
  }

  /** Drags a list until its item shows whole, then taps the item. */
  private void tapInList(RecyclerView list, int index) {
    Rect shown = onScreen(list);
    Rect item = onScreen(list.getChildAt(index));
    // Drags only if the item's right edge passes the list's right edge. The drag starts 10 px
    // inside the list's edge and moves left by the overhang plus 20 px, along the list's vertical
    // centre. For example, an item ending at 380 in a list ending at 320 gives from 310 and to 310
    // - 60 - 20 = 230.
    if (item.right > shown.right) {
      float y = shown.exactCenterY();
      float from = shown.right - 10;
      float to = from - (item.right - shown.right) - 20;
      touch(from, y, (from + to) / 2, y, to, y);
    }
    // tap recomputes the item's place, so it hits the item where the drag left it.
    tap(list.getChildAt(index));
  }

  private View tab(int position) {
    return ((ViewGroup) activity.findViewById(R.id.sheet_tabs)).getChildAt(position);
  }

  /** The screen as it is drawn. */
  private Bitmap screen() {
    View window = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    // Draws the whole decor view into a window-sized bitmap, so a pixel read at window coordinates
    // is what the screen shows there.
    window.draw(new Canvas(bitmap));
    return bitmap;
  }

  private static double contrast(int a, int b) {
    // Contrast ratio: each relative luminance plus 0.05, larger over smaller, ranging from 1 to
    // 21. For example, white against black gives 1.05 / 0.05 = 21.
    double la = Color.luminance(a) + 0.05;
    double lb = Color.luminance(b) + 0.05;
    return Math.max(la, lb) / Math.min(la, lb);
  }

  @Test
  public void emojisComeFromThePickerAndClearEmptiesThem() {
    page(0).findViewById(R.id.emoji_add).performClick();
    idle();
    // Clearing right after the picker opens starts from an empty input, so the counts that follow
    // come from the taps alone.
    assertTrue(activity.inputCustomizationManager.panelTransition.expanded);
    page(0).findViewById(R.id.emoji_clear).performClick();
    assertEquals(0, emojis().emojiInputTexts.size());

    tapEmojiInPicker(0, 0);
    tapEmojiInPicker(1, 0);
    assertEquals(2, emojis().emojiInputTexts.size());
    // Two picks give the label "2/14", so 14 is the limit the label shows.
    assertEquals("2/14", ((TextView) page(0).findViewById(R.id.emoji_count)).getText().toString());

    page(0).findViewById(R.id.emoji_clear).performClick();
    assertEquals(0, emojis().emojiInputTexts.size());
    // Clearing an already empty input keeps it empty and leaves the field text empty.
    page(0).findViewById(R.id.emoji_clear).performClick();
    assertEquals(0, emojis().emojiInputTexts.size());
    assertEquals("", ((TextView) page(0).findViewById(R.id.emoji_field)).getText().toString());
  }

  @Test
  public void theEmojiRowStaysAboveTheOpenPickerWhereTapsReachIt() {
    tap(page(0).findViewById(R.id.emoji_add));
    assertTrue(activity.inputCustomizationManager.panelTransition.expanded);
    // The field and its count show whole, below the toolbar and above the picker.
    View field = page(0).findViewById(R.id.emoji_field);
    Rect shown = new Rect();
    // The visible rect equals the field's height only if no part is clipped. The field must also
    // start below the toolbar, and the close button must end above the picker panel.
    assertTrue(field.getGlobalVisibleRect(shown));
    assertEquals(field.getHeight(), shown.height());
    assertTrue(shown.top >= onScreen(activity.findViewById(R.id.toolbar)).bottom);
    assertTrue(onScreen(page(0).findViewById(R.id.emoji_close)).bottom
        <= onScreen(activity.findViewById(R.id.picker_panel)).top);

    tap(page(0).findViewById(R.id.emoji_clear));
    assertEquals(0, emojis().emojiInputTexts.size());
    // A real tap on the first picker cell must reach the picker and add one emoji to the cleared
    // input.
    tap(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.picker_body)).getChildAt(0)).getChildAt(0));
    assertEquals("1/14", ((TextView) page(0).findViewById(R.id.emoji_count)).getText().toString());
    tap(page(0).findViewById(R.id.emoji_close));
    assertFalse(activity.inputCustomizationManager.panelTransition.expanded);
  }

  @Test
  public void aPatternPastTheListsEdgeIsReachedByDraggingTheList() {
    tap(tab(1));
    RecyclerView patterns = page(1).findViewById(R.id.pattern_list);
    // The fifth pattern item is as wide as the first but extends past the list's right edge, so a
    // plain tap at its centre would fall outside the list.
    View last = patterns.getChildAt(4);
    assertEquals(patterns.getChildAt(0).getWidth(), last.getWidth());
    assertTrue(onScreen(last).right > onScreen(patterns).right);

    // After the drag, the tap selects category 4, and the item lies wholly inside the list.
    tapInList(patterns, 4);
    assertEquals(4, ((EmojiCategory) NoneCategoryCache.getStore().getValue()).categoryId);
    assertTrue(onScreen(patterns).contains(onScreen(last)));
  }

  @Test
  public void tabsShowATabSizedIconBesideAWholeLabel() {
    // 24 dp in pixels for this screen's density.
    int iconSize = Math.round(24 * activity.getResources().getDisplayMetrics().density);
    // Tabs are visited from last to first. Each tab's first child is its label, with the icon as
    // its start compound drawable.
    for (int position = 2; position >= 0; position--) {
      tap(tab(position));
      assertEquals(position, ((ViewPager2) activity.findViewById(R.id.sheet_pager)).b);
      TextView label = (TextView) ((ViewGroup) tab(position)).getChildAt(0);
      Drawable icon = label.getCompoundDrawables()[0];
      assertEquals(iconSize, icon.getBounds().width());
      assertEquals(iconSize, icon.getBounds().height());
      // The label, on one line, starts right after the icon and its padding.
      assertEquals(1, label.getLayout().getLineCount());
      assertEquals(0, label.getLayout().getEllipsisCount(0));
      assertEquals(0f, label.getLayout().getLineLeft(0), 1f);
      // The icon padding plus the text width must fit inside the right padding, so the label is
      // not cut.
      assertTrue(label.getCompoundPaddingLeft() + label.getLayout().getLineWidth(0)
          <= label.getWidth() - label.getCompoundPaddingRight());
    }
  }

  /** With theme colours on, the scale row takes each colour option's tint. */
  @Test
  public void theScaleSliderAndItsButtonsStayReadableInEachColour() {
    // A non-null overlay setting turns theme colours on. The activity is destroyed and opened
    // again so the setting applies from creation.
    Settings.Secure.putString(activity.getContentResolver(), "theme_customization_overlay_packages", "{}");
    controller.pause().stop().destroy();
    open();
    for (int option = 0; option < activity.colorOptions.size(); option++) {
      tap(tab(2));
      // Each colour option is reached by a real tap, dragging the list first if it extends past
      // the edge.
      tapInList(page(2).findViewById(R.id.color_list), option);
      assertEquals(activity.colorOptions.get(option), ColorOptionsCache.getCache().getValue());
      tap(tab(1));

      Bitmap screen = screen();
      View plus = page(1).findViewById(R.id.scale_up);
      Rect at = onScreen(plus);
      // The plus lies above the background, in the option's tint; the background shows in the
      // icon's padding, above the plus.
      int plusColour = screen.getPixel(at.centerX(), at.centerY());
      // The plus's centre pixel must equal getBackgroundColor for this option. The pixel 3 px
      // below its top edge, in the icon's padding, is then taken as the background.
      assertEquals(ColorOptionsCache.getBackgroundColor(activity), Integer.valueOf(plusColour));
      int background = screen.getPixel(at.centerX(), at.top + 3);
      // Both the plus and the minus must reach a contrast ratio of at least 3 against that
      // background.
      assertTrue(contrast(plusColour, background) >= 3);
      at = onScreen(page(1).findViewById(R.id.scale_down));
      assertTrue(contrast(screen.getPixel(at.centerX(), at.centerY()), background) >= 3);
      SeekBar slider = page(1).findViewById(R.id.pattern_scale);
      at = onScreen(slider);
      Rect thumb = slider.getThumb().getBounds();
      // Thumb bounds are relative to the slider's padded track. The screen x therefore adds the
      // slider's left edge and left padding, and removes the thumb offset.
      int thumbX = at.left + slider.getPaddingLeft() - slider.getThumbOffset() + thumb.centerX();
      // The slider's thumb shows in the theme's accent, unveiled by the background.
      assertEquals(activity.getColor(R.color.sheet_accent),
          screen.getPixel(thumbX, at.top + slider.getPaddingTop() + thumb.centerY()));
    }
  }

  /** The picker, opened from the keyboard, draws opaque emojis in the font the screen gives it. */
  @Test
  public void thePickerDrawsOpaqueEmojisInTheScreensFont() {
    View open = activity.findViewById(R.id.picker_open);
    // An Enter key down and up on the open button must open the picker as a click would.
    open.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    open.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    idle();
    assertTrue(activity.inputCustomizationManager.panelTransition.expanded);
    TextView emoji = (TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.picker_body)).getChildAt(0)).getChildAt(0);
    // An alpha of 0xff means the emoji text is drawn fully opaque.
    assertEquals(0xff, Color.alpha(emoji.getCurrentTextColor()));
    // The first emoji cell's typeface must equal the typeface loaded from this font resource.
    assertEquals(activity.getResources().getFont(0x7f090017), emoji.getTypeface());
  }

  @Test
  public void patternScaleAndColourGoToTheDesign() {
    RecyclerView patterns = page(1).findViewById(R.id.pattern_list);
    // Clicking pattern item 2 selects category 2.
    patterns.getChildAt(2).performClick();
    idle();
    assertEquals(2, ((EmojiCategory) NoneCategoryCache.getStore().getValue()).categoryId);

    WallpaperUtil.getLogger().setValue(0.5f);
    idle();
    page(1).findViewById(R.id.scale_up).performClick();
    page(1).findViewById(R.id.scale_up).performClick();
    // From 0.5, two scale_up clicks give about 0.5833, so each step adds about 0.0417, one
    // twenty-fourth. The value is read without idling in between.
    assertEquals(0.5833f, (Float) WallpaperUtil.getLogger().getValue(), 0.001f);

    RecyclerView colours = page(2).findViewById(R.id.color_list);
    colours.getChildAt(3).performClick();
    idle();
    ColorOption chosen = (ColorOption) ColorOptionsCache.getCache().getValue();
    // Colour item 3 becomes the cached option, equal to entry 3 of the activity's list.
    assertEquals(activity.colorOptions.get(3), chosen);
  }

  @Test
  public void shuffleMakesANewDesign() throws Exception {
    Object emojisBefore = emojis();
    activity.findViewById(R.id.shuffle).performClick();
    // Waits up to 10 seconds for an empty task submitted after the click, then idles the main
    // looper before reading the new design.
    activity.backgroundExecutor.submit(() -> {}).get(10, TimeUnit.SECONDS);
    idle();
    int count = emojis().emojiInputTexts.size();
    // A shuffled design holds 2 to 4 emojis, differs from the one before, and its colour is not
    // one of the last three options.
    assertTrue(count >= 2 && count <= 4);
    assertNotEquals(emojisBefore, emojis());
    assertTrue(activity.colorOptions.indexOf(ColorOptionsCache.getCache().getValue()) < activity.colorOptions.size() - 3);
  }

  @Test
  public void backClosesThePickerFirstThenLeavesAndReappliesTheSavedDesign() {
    activity.findViewById(R.id.picker_open).performClick();
    idle();
    // The first back press only collapses the open picker. The activity stays.
    activity.onBackPressed();
    assertFalse(activity.inputCustomizationManager.panelTransition.expanded);
    assertFalse(activity.isFinishing());

    activity.onBackPressed();
    // The second back press finishes the activity, after which the render event's content is 2.
    assertTrue(activity.isFinishing());
    assertEquals(2, ((OneShotEvent) WallpaperRenderUtils.getInstance().getValue()).content);
  }
}
