/*
 * Runs a bottom-sheet share screen for customizing an emoji wallpaper. onCreate first does
 * process-wide setup, which runs only once per process: it tracks user unlock, builds the settings
 * cache and initializes emoji compat. It then inflates the sheet, tints the toolbar from the
 * selected color option and links three tabs to a ViewPager2. The pager's adapter combines the
 * input, color and pattern managers. Back press logs an event, posts a share event and finishes.
 * Saved state records whether emoji input was showing and its selection, and restore reapplies it
 * through a posted runnable.
 */
package com.google.android.apps.pixel.emojiwallpaper.customizations;

import android.app.WallpaperColors;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toolbar;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.libraries.inputmethod.emoji.picker.EmojiPickerBodyRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AccessibilityStateListener;
import unnamed.BackgroundTasks;
import unnamed.BaseActivity;
import unnamed.CallbackSet;
import unnamed.Checks;
import unnamed.ClickHandler;
import unnamed.CloseAnimationListener;
import unnamed.ColorCustomizationFactory;
import unnamed.ColorCustomizationHolder;
import unnamed.ColorCustomizationManager;
import unnamed.ColorCustomizationStore;
import unnamed.ColorOption;
import unnamed.CoordinatorBehavior;
import unnamed.CoordinatorLayoutParams;
import unnamed.CustomizationListener;
import unnamed.CustomizationPagerAdapter;
import unnamed.EmojiCompatDefaultLoader;
import unnamed.EmojiCompatFlags;
import unnamed.EmojiCompatHolder;
import unnamed.EmojiCompatManager;
import unnamed.EmojiInitCallback;
import unnamed.EmojiLoadState;
import unnamed.EmojiOptions;
import unnamed.EmojiSettingsCache;
import unnamed.EmojiSetupConfig;
import unnamed.EmojiSheetViews;
import unnamed.EmojiStateListener;
import unnamed.EventDispatcher;
import unnamed.EmojiLogger;
import unnamed.FlagListenerRegistry;
import unnamed.FontMetadataLoader;
import unnamed.FontRequestEmojiConfig;
import unnamed.FontRequestProvider;
import unnamed.FontRetryPolicy;
import unnamed.InputCustomizationManager;
import unnamed.InputCustomizationStore;
import unnamed.InsetsListener;
import unnamed.InsetsSupport;
import unnamed.LiveDataHolder;
import unnamed.WallpaperLogEvent;
import unnamed.MessageBuilder;
import unnamed.ObserverAdapter;
import unnamed.PagerRecyclerAdapterWrapper;
import unnamed.PagerTabSyncListener;
import unnamed.PatternCustomizationManager;
import unnamed.PatternStore;
import unnamed.MessageBase;
import unnamed.ReadyCallback;
import unnamed.RecyclerViewAdapter;
import unnamed.RestoreInputRunnable;
import unnamed.ShareEvent;
import unnamed.SharePreviewClickListener;
import unnamed.SheetTab;
import unnamed.StartupFlags;
import unnamed.StartupTracker;
import unnamed.StorageUnlockChecker;
import unnamed.TabLayoutListener;
import unnamed.ThemeChangeListener;
import unnamed.TraceHelper;
import unnamed.UserUnlockReceiver;
import unnamed.WallpaperColorsSource;
import unnamed.WindowUtils;

public final class EmojiShareSheetActivity extends BaseActivity {
  public Toolbar toolbar;
  /**
   * Color resource chosen by updateToolbarColors, either the light or the dark toolbar icon color;
   * it tints both the navigation icon and the title.
   */
  int toolbarIconColorRes;
  public final ExecutorService executor;
  public InputCustomizationManager inputCustomizationManager;
  /**
   * Never assigned in this class, yet onCreate throws unless it is non-null by the time the pager
   * adapter is built, which is after the color and pattern listeners have run.
   */
  public EmojiOptions colorOptions;
  public ColorCustomizationManager colorCustomizationManager;
  /**
   * Same rule as colorOptions: onCreate throws if this is still null when the adapter is built.
   */
  public EmojiOptions emojiPatternOptions;
  public PatternCustomizationManager patternCustomizationManager;
  public CustomizationPagerAdapter customizationPagerAdapter;
  public SeparatedTabLayout tabLayout;
  /**
   * Taken from the coordinator layout params of the wave bottom sheet and handed to the input
   * customization manager.
   */
  private BottomSheetBehavior bottomSheetBehavior;
  /**
   * Groups the customization, color, pattern and emoji pages with the close button and tabs; its
   * inputShowing flag is what onSaveInstanceState stores.
   */
  private EmojiSheetViews sheetViews;
  private ViewPager2 pager;

  /**
   * Observer of the selected color option, registered only after
   * ColorCustomizationStore.usingPresetOverlay has been computed in onCreate.
   */
  private final ThemeChangeListener themeOverlayListener;
  /**
   * Added in onCreate and removed in onDestroy, so it is registered only while the activity
   * exists.
   */
  private final AccessibilityManager.AccessibilityStateChangeListener accessibilityListener;

  public EmojiShareSheetActivity() {
    StartupTracker tracker = StartupTracker.instance;
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Record when the first activity is created while startup tracking is still running.
    if (StartupFlags.isEnabled() && tracker.appStartRealtime > 0L && elapsedRealtime <= SystemClock.elapsedRealtime()
        && (tracker.firstFrame.realtime == null || elapsedRealtime <= tracker.firstFrame.realtime)
        && tracker.activityCreateRealtime == 0L) {
      // Only the first activity after app start is recorded, because activityCreateRealtime must
      // still be zero. If a first frame has already been recorded earlier, for example at 500 ms
      // while this runs at 600 ms, nothing is stored.
      tracker.activityCreateRealtime = elapsedRealtime;
      tracker.stats.activityCreated = true;
    }
    themeOverlayListener = new ObserverAdapter(this, 1);
    accessibilityListener = new AccessibilityStateListener(this, 1);
    // One worker thread per activity instance, created before any lifecycle call.
    executor = Executors.newSingleThreadExecutor();
  }

  public final void updateToolbarColors() {
    ColorCustomizationHolder customizationHolder = ColorCustomizationStore.getSelected();
    // When no color option is selected yet, option loading is started first; the reads below then
    // expect the holder to hold a ColorOption.
    if (customizationHolder.getValue() == null) {
      ColorCustomizationFactory.create(new WallpaperColorsSource(getApplicationContext())).loadOptions(ReadyCallback.instance);
    }
    // Index 1 of the option's colors becomes the primary color and index 0 the secondary color, so
    // the dark-theme hint follows index 1.
    int foregroundColor = ((ColorOption) customizationHolder.getValue()).getColors()[1];
    int backgroundColor = ((ColorOption) customizationHolder.getValue()).getColors()[0];
    WallpaperColors wallpaperColors = new WallpaperColors(Color.valueOf(foregroundColor), Color.valueOf(backgroundColor), null);
    toolbarIconColorRes = R.color.light_toolbar_icon;
    // The platform sets HINT_SUPPORTS_DARK_THEME for dark colors, which keep light icons. A light
    // primary color lacks the hint and switches to the dark icon color.
    if ((wallpaperColors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_THEME) == 0) {
      toolbarIconColorRes = R.color.dark_toolbar_icon;
    }
    // SRC_IN replaces the icon's colors with the chosen color while keeping the icon's alpha
    // shape.
    toolbar.getNavigationIcon().setColorFilter(new PorterDuffColorFilter(getColor(toolbarIconColorRes), PorterDuff.Mode.SRC_IN));
    toolbar.setTitleTextColor(getColor(toolbarIconColorRes));
  }

  /**
   * Logs the back press, posts a share event and closes with the same animations the sheet opened
   * with.
   */
  @Override
  public final void onBackPressed() {
    EmojiLogger eventLogger = EmojiLogger.getInstance(this);
    // Log the back press together with the logger's current user mode.
    MessageBuilder builder = WallpaperLogEvent.a.l();
    // Each field write on the builder's message is preceded by a mutability check that calls l()
    // when needed, so the checks must stay before the writes.
    if (!builder.b.B()) {
      builder.l();
    }
    MessageBase message = builder.b;
    WallpaperLogEvent event = (WallpaperLogEvent) message;
    event.c = 6;
    event.b |= 1;
    int userMode = eventLogger.lastStatus;
    if (!message.isMutable()) {
      builder.l();
    }
    WallpaperLogEvent modeEvent = (WallpaperLogEvent) builder.b;
    int modeValue = userMode - 1;
    // A lastStatus of 0 has no mode value and throws. The stored value is lastStatus minus one:
    // onCreate sets lastStatus to 1, so a normal back press logs j = 0.
    if (userMode == 0) {
      throw new NullPointerException();
    }
    modeEvent.j = modeValue;
    modeEvent.b |= 0x80;
    eventLogger.logEvent((WallpaperLogEvent) builder.i());
    // The share event is posted before finish so listeners learn of the close while this activity
    // still exists.
    EventDispatcher.getInstance().post(new ShareEvent(Integer.valueOf(2)));
    finish();
    overridePendingTransition(R.anim.share_sheet_enter, R.anim.share_sheet_exit);
  }


  /**
   * Process-wide setup runs before any view is inflated, then the sheet UI and its observers are
   * built in a fixed order.
   */
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The window draws edge to edge; insets are applied later by the listener set on the
    // share_sheet view.
    WindowUtils.setDecorFitsSystemWindows(getWindow(), false);
    UserUnlockReceiver unlockReceiver = UserUnlockReceiver.instance;
    // The started flag makes the unlock check run once per process, not once per activity.
    if (!unlockReceiver.started) {
      unlockReceiver.started = true;
      boolean unlocked;
      if (StorageUnlockChecker.isUserUnlocked(this)) {
        UserUnlockReceiver.markUnlocked();
        unlocked = true;
      } else {
        unlocked = false;
      }
      unlockReceiver.unlocked = unlocked;
      if (unlockReceiver.unlocked) {
        BackgroundTasks.execute(UserUnlockReceiver.unlockTask);
      } else {
        // Flag 4 registers the receiver as not exported.
        registerReceiver(unlockReceiver, new IntentFilter("android.intent.action.USER_UNLOCKED"), null, null, 4);
        unlockReceiver.registered = true;
        boolean unlockedAfterRegister;
        // Unlock is checked again after registering, so an unlock that happened between the first
        // check and registration is not missed; the receiver is then unregistered and the unlock
        // task runs.
        if (StorageUnlockChecker.isUserUnlocked(this)) {
          UserUnlockReceiver.markUnlocked();
          unlockedAfterRegister = true;
        } else {
          unlockedAfterRegister = false;
        }
        unlockReceiver.unlocked = unlockedAfterRegister;
        if (unlockReceiver.unlocked) {
          unlockReceiver.unregister(this);
          BackgroundTasks.execute(UserUnlockReceiver.unlockTask);
        }
      }
    }
    // Double-checked locking makes sure only one EmojiSettingsCache is created even if several
    // threads get here together.
    if (EmojiSettingsCache.instance == null) {
      synchronized (EmojiSettingsCache.class) {
        if (EmojiSettingsCache.instance == null) {
          EmojiSettingsCache.instance = new EmojiSettingsCache(this);
        }
      }
    }
    EmojiCompatManager emojiCompatManager = EmojiCompatManager.instance;
    // Emoji compat setup runs once per process; initialized is checked again at each nested step
    // and is set only after init succeeds.
    if (!EmojiCompatManager.initialized) {
      FontRequestProvider fontRequestProvider = new FontRequestProvider();
      EmojiSetupConfig config = new FontRequestEmojiConfig(this, fontRequestProvider);
      FontRetryPolicy retryPolicy = new FontRetryPolicy();
      FontMetadataLoader metadataLoader = (FontMetadataLoader) config.metadataLoader;
      synchronized (metadataLoader.lock) {
        metadataLoader.retryPolicy = retryPolicy;
      }
      // The config takes the manager's fontEnabled value from before it is forced to true below.
      config.fontEnabled = emojiCompatManager.fontEnabled;
      if (!EmojiCompatManager.initialized) {
        emojiCompatManager.fontEnabled = true;
        EmojiLoadState initializingState = EmojiLoadState.INITIALIZING;
        if (!initializingState.equals(emojiCompatManager.state)) {
          emojiCompatManager.state = initializingState;
          synchronized (emojiCompatManager.listeners) {
            for (EmojiStateListener listener : (Set<EmojiStateListener>) emojiCompatManager.listeners) {}
          }
        }
        if (!EmojiCompatManager.initialized) {
          TraceHelper.beginSection("EmojiCompatManager.init");
          try {
            FlagListenerRegistry.register(emojiCompatManager, EmojiCompatManager.fontNameFlag, EmojiCompatManager.emojiListFlag);
            if (!EmojiCompatFlags.enabled && !emojiCompatManager.fontEnabled) {
              EmojiCompatHolder.init(new EmojiSetupConfig(EmojiCompatDefaultLoader.instance));
            } else {
              // Start time is recorded before init so the registered init callback can measure how
              // long font loading takes.
              emojiCompatManager.initStartRealtime = SystemClock.elapsedRealtime();
              EmojiInitCallback initCallback = emojiCompatManager.initCallback;
              Checks.checkNotNull(initCallback, "initCallback cannot be null");
              if (config.initCallbacks == null) {
                config.initCallbacks = new CallbackSet();
              }
              config.initCallbacks.add(initCallback);
              EmojiCompatHolder.init(config);
              emojiCompatManager.fontSettings.setFontName((String) EmojiCompatManager.fontNameFlag.get());
              EmojiOptions.copyOf(EmojiCompatManager.splitter.split((CharSequence) EmojiCompatManager.emojiListFlag.get()));
            }
            // Reached only if no exception was thrown; otherwise initialized stays false and the
            // next onCreate tries again, while the finally block still closes the trace section.
            EmojiCompatManager.initialized = true;
          } finally {
            Trace.endSection();
          }
        }
      }
    }
    // The theme must be set before setContentView so inflated views pick up the sheet style.
    setTheme(R.style.EmojiShareSheetStyle);
    overridePendingTransition(R.anim.share_sheet_enter, R.anim.share_sheet_exit);
    setContentView(R.layout.activity_share_sheet);
    toolbar = findViewById(R.id.toolbar);
    toolbar.setNavigationOnClickListener(new ClickHandler(this, 8, null));
    // Needs toolbar to be assigned first, since it tints the toolbar's navigation icon and title.
    updateToolbarColors();
    findViewById(R.id.share).setOnClickListener(new ClickHandler(this, 9, null));

    Object layout = findViewById(R.id.wave_bottom_sheet).getLayoutParams();
    // The bottom sheet must be a direct child of a CoordinatorLayout whose behavior is
    // BottomSheetBehavior; any other layout fails fast here.
    if (!(layout instanceof CoordinatorLayoutParams)) {
      throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
    }
    CoordinatorBehavior behavior = ((CoordinatorLayoutParams) layout).behavior;
    if (!(behavior instanceof BottomSheetBehavior)) {
      throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
    }
    bottomSheetBehavior = (BottomSheetBehavior) behavior;
    bottomSheetBehavior.z(false);
    bottomSheetBehavior.B(3);

    View sheetCloseButton = findViewById(R.id.close);
    LottieAnimationView sheetCloseAnimationProgress = (LottieAnimationView) findViewById(R.id.close_progress);
    sheetCloseAnimationProgress.c.b.addListener(new CloseAnimationListener(sheetCloseButton));
    findViewById(R.id.close).setOnClickListener(new SharePreviewClickListener(this, sheetCloseAnimationProgress, 1));
    tabLayout = findViewById(R.id.sheet_tabs);
    // Tabs are added at fixed positions: waves 0, pattern 1, color 2.
    SheetTab wavesTab = tabLayout.newTab();
    wavesTab.setText(R.string.emoji_waves);
    tabLayout.addTab(wavesTab, 0);
    SheetTab patternTab = tabLayout.newTab();
    patternTab.setText(R.string.emoji_pattern);
    tabLayout.addTab(patternTab, 1);
    SheetTab colorTab = tabLayout.newTab();
    colorTab.setText(R.string.color);
    tabLayout.addTab(colorTab, 2);
    colorCustomizationManager = ColorCustomizationFactory.create(new WallpaperColorsSource(getApplicationContext()));
    ColorCustomizationStore.getSelected().observe(this, new ObserverAdapter(colorCustomizationManager, 0));
    // The color listener gets the options once they are loaded, which is what lets colorOptions be
    // filled before the null checks below.
    colorCustomizationManager.loadOptions(new CustomizationListener(this, 1));

    patternCustomizationManager = new PatternCustomizationManager(this);
    PatternStore.getSelected().observe(this, new ObserverAdapter(patternCustomizationManager, 3));
    LiveDataHolder.get().observe(this, new ObserverAdapter(patternCustomizationManager, 4));
    // Pattern options are passed to the listener right away, on this thread, rather than through a
    // load callback.
    new CustomizationListener(this, 0).accept(patternCustomizationManager.getOptions());

    pager = findViewById(R.id.sheet_pager);
    pager.g = false;
    ((PagerRecyclerAdapterWrapper) pager.j).refresh();
    // Built after the tabs exist because it holds the tab layout with the pages.
    sheetViews = new EmojiSheetViews(
            findViewById(R.id.customization_page),
            findViewById(R.id.color_page),
            findViewById(R.id.pattern_page),
            findViewById(R.id.emoji_page),
            findViewById(R.id.close),
            tabLayout);

    inputCustomizationManager = new InputCustomizationManager(
            this,
            (RecyclerView) findViewById(R.id.customization_emoji_list),
            (EmojiPickerBodyRecyclerView) findViewById(R.id.input_body_recycler),
            sheetViews,
            bottomSheetBehavior);
    InputCustomizationStore.getSelected().observe(this, new ObserverAdapter(inputCustomizationManager, 2));
    findViewById(R.id.customization).setOnClickListener(new ClickHandler(this, 6, null));
    findViewById(R.id.emoji_input).setOnClickListener(new ClickHandler(this, 7, null));

    // These checks run before the adapter is built, so a missing manager or option set fails here
    // with a named message instead of inside the adapter.
    if (inputCustomizationManager == null) {
      throw new NullPointerException("Null inputCustomizationManager");
    }
    if (colorOptions == null) {
      throw new NullPointerException("Null colorOptions");
    }
    if (colorCustomizationManager == null) {
      throw new NullPointerException("Null colorCustomizationManager");
    }
    if (emojiPatternOptions == null) {
      throw new NullPointerException("Null emojiPatternOptions");
    }
    if (patternCustomizationManager == null) {
      throw new NullPointerException("Null patternCustomizationManager");
    }
    customizationPagerAdapter = new CustomizationPagerAdapter(
        inputCustomizationManager, colorOptions, colorCustomizationManager, emojiPatternOptions, patternCustomizationManager);
    // Swap the pager's adapter, moving its data observers from the old adapter to the new one.
    RecyclerViewAdapter currentAdapter = pager.e.k;
    if (currentAdapter != null) {
      currentAdapter.unregisterDataObserver(((PagerRecyclerAdapterWrapper) pager.j).dataObserver);
    }
    if (currentAdapter != null) {
      currentAdapter.unregisterDataObserver(pager.i);
    }
    pager.e.W(customizationPagerAdapter);
    pager.b = 0;
    pager.c();
    PagerRecyclerAdapterWrapper accessibilityProvider = (PagerRecyclerAdapterWrapper) pager.j;
    // The pager's wrapper is refreshed and its data observer is attached to the new adapter, in
    // the same order used when detaching from the old one.
    accessibilityProvider.refresh();
    customizationPagerAdapter.registerDataObserver(accessibilityProvider.dataObserver);
    customizationPagerAdapter.registerDataObserver(pager.i);

    // Keep the tabs and the pager in sync.
    if (pager == null) {
      throw new NullPointerException("Couldn't set up with null view pager.");
    }
    // Pager page changes update the selected tab through this callback, and tab selection moves
    // the pager through the listener below.
    tabLayout.pageChangeCallback = new TabLayoutListener(tabLayout);
    TabLayoutListener pageChangeCallback = tabLayout.pageChangeCallback;
    pager.a.g(pageChangeCallback);
    tabLayout.tabSelectedListener = new PagerTabSyncListener(pager);
    PagerTabSyncListener tabSelectedListener = tabLayout.tabSelectedListener;
    // The check keeps the sync listener from being added twice to the selected-listener list.
    if (!tabLayout.selectedListeners.contains(tabSelectedListener)) {
      tabLayout.selectedListeners.add(tabSelectedListener);
    }
    InsetsSupport.setOnApplyWindowInsetsListener(findViewById(R.id.share_sheet), new InsetsListener(this, 0));

    final String overlayPackages =
        Settings.Secure.getString(getContentResolver(), "theme_customization_overlay_packages");
    // A missing setting counts as using the preset overlay, as does any value containing "preset";
    // for example, null gives true.
    ColorCustomizationStore.usingPresetOverlay = overlayPackages == null || overlayPackages.contains("preset");
    // Registered after usingPresetOverlay is set so the listener sees the current overlay mode
    // when it first runs.
    ColorCustomizationStore.getSelected().observe(this, themeOverlayListener);
    getSystemService(AccessibilityManager.class).addAccessibilityStateChangeListener(accessibilityListener);
    // Sets the user mode that onBackPressed logs; it must be at least 1 there.
    EmojiLogger.getInstance(this).lastStatus = 1;
  }

  @Override
  protected final void onDestroy() {
    // Removes the listener added in onCreate before the activity is torn down.
    getSystemService(AccessibilityManager.class).removeAccessibilityStateChangeListener(accessibilityListener);
    super.onDestroy();
  }

  @Override
  protected final void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Missing keys default to false, so input is restored only when it was saved as showing.
    if (savedInstanceState.getBoolean("IS_EMOJI_INPUT_SHOWING", false)) {
      // The runnable is posted to run after the current restore pass returns, and it gets the
      // bundle holding the saved input selection.
      new Handler(Looper.myLooper())
          .post(new RestoreInputRunnable(this, savedInstanceState, 15));
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle savedInstanceState) {
    // Uses sheetViews and inputCustomizationManager, so it relies on onCreate having finished.
    savedInstanceState.putBoolean("IS_EMOJI_INPUT_SHOWING", sheetViews.inputShowing);
    savedInstanceState.putInt("EMOJI_INPUT_SELECTION", inputCustomizationManager.getSelection());
    super.onSaveInstanceState(savedInstanceState);
  }
}
