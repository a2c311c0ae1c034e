/*
 * Robolectric tests that run the emoji wallpaper service's engine on a fake surface and check how
 * design changes and system events reach its scene and AnimationController. start() stores
 * enable_animation as 1 before the service exists, attaches an engine to a 270 x 600
 * WallpaperSurface and lets 300 ms of frames run. Each test then sends commands, broadcasts,
 * touches or shared-state values, advances time with WallpaperSurface.run and reads fields of the
 * engine, its scene or the controller. asPreview marks an engine as the picker's preview, and
 * NewDesignTest uses it too; frames go to PNGs through StartApp.save.
 */
package com.google.android.apps.pixel.emojiwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.os.PowerManager;
import java.lang.reflect.Field;
import org.robolectric.util.ReflectionHelpers;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.WindowManager;
import com.google.android.apps.pixel.emojiwallpaper.wallpapers.animation.AnimationController;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ActionDispatcher;
import unnamed.AnimationPreferenceHolder;
import unnamed.AsyncUtil;
import unnamed.ColorOption;
import unnamed.ComponentBuilder;
import unnamed.EmojiEffectValuePair;
import unnamed.EmojiRepository;
import unnamed.EnableAnimationModifier;
import unnamed.OptionsStoreHolder;
import unnamed.SameThreadExecutor;
import unnamed.ColorOptionsCache;
import unnamed.EmojiCategory;
import unnamed.EmojiDefaults;
import unnamed.EmojiInput;
import unnamed.EmojiInputBuilder;
import unnamed.EmojiWallpaperEngine;
import unnamed.ImmutableList;
import unnamed.LiveWallpaperEngine;
import unnamed.NoneCategoryCache;
import unnamed.WallpaperUtil;

/** Design changes through the shared state, and each trigger's animation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiWallpaperAnimationTest {
  private WallpaperService service;
  private WallpaperSurface surface;
  private WallpaperService.Engine engine;
  /**
   * The renderer behind the engine; its scene holds the design fields and the animation controller
   * that the tests read.
   */
  private EmojiWallpaperEngine emoji;
  private AnimationController animation;

  /** Sets the stored enable_animation option, as the picker's effect switch does. */
  static void setAnimation(android.content.Context context, int value) {
    ComponentBuilder builder = new ComponentBuilder();
    builder.setContext(context);
    builder.setOptionsStore(OptionsStoreHolder.getInstance(context));
    EmojiRepository repository = builder.build();
    // The update runs on the calling thread and awaitDone waits for it, so the option is stored
    // before the caller goes on; start() needs that before setupService creates the engine.
    AsyncUtil.awaitDone(((ActionDispatcher) repository.coreMessaging).update(new EnableAnimationModifier(value), SameThreadExecutor.INSTANCE));
  }

  @Before
  public void start() {
    // Must come before the service starts, so the engine begins with animationEnabled true, which
    // eachTriggerStartsItsAnimation checks first.
    setAnimation(RuntimeEnvironment.getApplication(), 1);
    service = Robolectric.setupService(EmojiWallpaperService.class);
    surface = new WallpaperSurface(270, 600);
    engine = surface.attach(service.onCreateEngine());
    emoji = (EmojiWallpaperEngine) ((LiveWallpaperEngine) engine).renderer;
    animation = emoji.scene.animation;
    // Only 300 ms: the wake animation started here takes 1.5 s and is still running, which is why
    // later tests first run 1600 ms.
    WallpaperSurface.run(300);
  }

  /** Marks an engine as the picker's preview, as the system does when it attaches one. */
  static WallpaperService.Engine asPreview(WallpaperService.Engine engine) throws Exception {
    Class<?> wrapperType = Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper");
    Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
    unsafeField.setAccessible(true);
    Object unsafe = unsafeField.get(null);
    // Makes the wrapper without running any constructor; only its mIsPreview field is then set and
    // read.
    Object wrapper = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, wrapperType);
    ReflectionHelpers.setField(wrapper, "mIsPreview", true);
    // The engine now finds itself attached through a wrapper that says preview, so it follows the
    // picker's shared design caches.
    ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper);
    return engine;
  }

  @Test
  public void designChangesThroughSharedStateShowInNextFrames() throws Exception {
    // A phone's surface: the patterns size their emojis in its pixels (on a 270 px-wide one,
    // pattern 3's emojis at this scale are too wide for its first, middle place, and it draws none).
    WallpaperSurface previewSurface = new WallpaperSurface(1080, 2400);
    WallpaperService.Engine preview = previewSurface.attach(asPreview(service.onCreateEngine()));
    EmojiWallpaperEngine previewEmoji = (EmojiWallpaperEngine) ((LiveWallpaperEngine) preview).renderer;
    WallpaperSurface.run(300);
    // Copied, so the comparison at the end uses the pixels of this first frame.
    Bitmap before = previewSurface.frame().copy(Bitmap.Config.ARGB_8888, false);

    EmojiInputBuilder input = EmojiInput.newBuilder();
    input.setEmojiInputTexts(ImmutableList.of("🍕", "⚡"));
    input.setCursorIndex(2);
    // Two texts with the cursor after both; the assertion below expects two entries in the preview
    // scene's colors after they reach it.
    EmojiDefaults.getCache().setValue(input.build());
    WallpaperSurface.run(400);
    assertEquals(2, previewEmoji.scene.colors.size());
    for (int type = 0; type <= 4; type++) {
      // Each wallpaper type from 0 to 4 goes in through the category store; after 400 ms the scene
      // must report it.
      NoneCategoryCache.getStore().setValue(new EmojiCategory(type, null, 0));
      WallpaperSurface.run(400);
      assertEquals(type, previewEmoji.scene.wallpaperType);
      Bitmap pattern = previewSurface.frame();
      StartApp.save(pattern, "EmojiWallpaper-pattern" + type);
      // The number of pixels that dominant and count read, one every 4 in each direction; for 1080
      // x 2400 that is 270 * 600 = 162000.
      int samples = ((pattern.getWidth() + 3) / 4) * ((pattern.getHeight() + 3) / 4);
      int background = EmojiWallpaperServiceTest.dominant(pattern);
      // Emojis count as drawn when under 99% of the samples have the background colour, so at
      // least one sample in a hundred differs.
      assertTrue("pattern " + type + " draws emojis", EmojiWallpaperServiceTest.count(pattern, background) < samples * 0.99);
    }
    // The second colour is the background: after the frames run it must be the frame's most
    // frequent colour.
    ColorOptionsCache.getCache().setValue(new ColorOption("", null, new int[] {0xFF1E5AA8, 0xFFCDE3FF}));
    WallpaperUtil.getLogger().setValue(0.5f);
    WallpaperSurface.run(600);
    Bitmap after = previewSurface.frame();
    StartApp.save(after, "EmojiWallpaper-changed");
    assertEquals(0.5f, previewEmoji.scene.progress, 0f);
    assertEquals(0xFFCDE3FF, EmojiWallpaperServiceTest.dominant(after));
    assertFalse(before.sameAs(after));
    // Closing the preview stops the shared state from reaching this engine in later tests.
    preview.onSurfaceDestroyed(previewSurface); // the picker closes its preview
    preview.onDestroy();
  }

  @Test
  public void eachTriggerStartsItsAnimation() throws Exception {
    assertTrue(emoji.animationEnabled);
    // Locked (the engine polls the keyguard), screen off: the wake plays backwards to its start.
    shadowOf(service.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
    WallpaperSurface.run(1600); // the start's wake animation (1.5 s) ends
    engine.onCommand("android.wallpaper.goingtosleep", 0, 0, 0, null, false);
    WallpaperSurface.run(1600);
    // After going to sleep and 1.6 s, the wake plays fully backwards and its progress is exactly
    // 0.
    assertEquals(0f, animation.wakeProgress, 0f);

    // Screen on at the lock screen: the wake plays again, no unlock flip yet.
    engine.onCommand("android.wallpaper.wakingup", 0, 0, 0, null, false);
    WallpaperSurface.run(400);
    assertTrue(animation.wakeProgress > 0f);
    // The unlock animation waits for the user-present broadcast, not for the screen to wake.
    assertFalse(animation.unlockAnimator.isRunning());

    shadowOf(service.getSystemService(KeyguardManager.class)).setKeyguardLocked(false);
    service.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
    WallpaperSurface.run(50);
    assertTrue(animation.unlockAnimator.isRunning());

    // Status 2 is BatteryManager.BATTERY_STATUS_CHARGING and plugged 4 is
    // BATTERY_PLUGGED_WIRELESS, which start the charge animation.
    service.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", 2).putExtra("plugged", 4));
    WallpaperSurface.run(50);
    assertTrue(animation.chargeAnimatorSet.isRunning());

    // xOffset 1 with a step of 0.25 is the last of five home pages; the page change moves the
    // pivot scale off 0.
    engine.onOffsetsChanged(1f, 0f, 0.25f, 0f, 0, 0);
    WallpaperSurface.run(500);
    assertNotEquals(0f, animation.pivotScale, 0f);

    engine.onZoomChanged(1f);
    // A zoom of 1 marks the scene as transitioning at once, without running frames.
    assertTrue(emoji.scene.transitioning);

    // A theme change while the wallpaper is zoomed (the shade is open) plays once the zoom is back.
    Configuration night = new Configuration(service.getResources().getConfiguration());
    night.uiMode = Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL;
    service.onConfigurationChanged(night);
    engine.onZoomChanged(0.5f);
    // Zooming back to 0 is what lets the theme change held during the zoom play.
    engine.onZoomChanged(0f);
    WallpaperSurface.run(50);
    assertTrue(animation.themeAnimatorSet.isRunning());
    StartApp.save(surface.frame(), "EmojiWallpaper-animating");
  }

  @Test
  public void dragDrawsEmojisTowardTheFinger() throws Exception {
    WallpaperSurface.run(1600); // the start's wake animation (1.5 s) ends
    // The system hands touches only to an engine that asked for them.
    assertEquals(0, (int) ReflectionHelpers.getField(engine, "mWindowFlags") & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    Bitmap rest = surface.frame().copy(Bitmap.Config.ARGB_8888, false);
    RenderNode node = null; // an emoji on the screen
    for (Object each : emoji.scene.renderer.renderNodes) {
      // Takes the first render node whose position lies on the surface, so the finger lands near a
      // visible emoji.
      if (node == null && new RectF(0, 0, surface.width, surface.height).contains(((RenderNode) each).getTranslationX(), ((RenderNode) each).getTranslationY())) {
        node = (RenderNode) each;
      }
    }
    float x = node.getTranslationX() - animation.maxRadius / 2;
    float y = node.getTranslationY() + animation.maxRadius / 4;
    // The finger sits half maxRadius to the left and a quarter below, so this start distance is
    // about 0.56 maxRadius; with 200 px that is hypot(100, 50) ≈ 111.8.
    float restDistance = (float) Math.hypot(node.getTranslationX() - x, node.getTranslationY() - y);

    engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int t = 0; t < 30; t++) {
      // Thirty moves 16 ms apart, about 480 ms of dragging, each followed by a frame.
      engine.onTouchEvent(MotionEvent.obtain(0, t * 16, MotionEvent.ACTION_MOVE, x, y, 0));
      WallpaperSurface.run(16);
    }
    StartApp.save(surface.frame(), "EmojiWallpaper-drag");
    // The emoji must have moved to under three quarters of its start distance from the finger.
    assertTrue(Math.hypot(node.getTranslationX() - x, node.getTranslationY() - y) < restDistance * 0.75);

    engine.onTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, x, y, 0));
    WallpaperSurface.run(2100); // the idle animator (2 s) springs them back
    // After the 2 s idle animator the frame must match the rest frame pixel for pixel.
    assertTrue(surface.frame().sameAs(rest));
  }

  @Test
  public void shortPauseRestartsTheWake() {
    WallpaperSurface.run(1600); // the start's wake animation (1.5 s) ends
    // Hidden for 1 s: the wake plays again when shown; hidden for 2 s: it does not.
    engine.onVisibilityChanged(false);
    WallpaperSurface.run(1000);
    engine.onVisibilityChanged(true);
    assertTrue(animation.wakeAnimator.isRunning());

    // Lets the restarted wake end, so the check after the 2 s pause shows no new start.
    WallpaperSurface.run(1600);
    engine.onVisibilityChanged(false);
    WallpaperSurface.run(2000);
    engine.onVisibilityChanged(true);
    // The cut-off lies between 1 s and 2 s of being hidden: 2 s does not restart the wake.
    assertFalse(animation.wakeAnimator.isRunning());
  }

  @Test
  public void powerSaveStopsAnimations() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
    // The engine reads power save mode when this broadcast arrives, so the shadow flag is set
    // before sending it.
    service.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
    WallpaperSurface.run(1600); // the start's wake animation (1.5 s) ends
    assertTrue(animation.isPaused);
    engine.onCommand("android.wallpaper.wakingup", 0, 0, 0, null, false);
    // While paused, waking up starts no wake animation.
    assertFalse(animation.wakeAnimator.isRunning());
  }

  @Test
  public void enableAnimationZeroStopsAnimations() {
    setAnimation(service, 0);
    // Storing the option does not tell the running engine; this pair pushed through the holder
    // does, and both checks below read it at once.
    AnimationPreferenceHolder.get().setValue(new EmojiEffectValuePair("enable_animation", 0));
    assertFalse(emoji.animationEnabled);
    assertTrue(animation.isPaused);
    WallpaperSurface.run(1600); // the start's wake animation (1.5 s) ends
    engine.onCommand("android.wallpaper.wakingup", 0, 0, 0, null, false);
    assertFalse(animation.wakeAnimator.isRunning());
  }
}
