/*
 * Share sheet activity where the user picks emojis, a color pair, a pattern and a pattern scale
 * for an emoji wallpaper. The current choices live in four shared observable caches, and the
 * pickers and the toolbar observe them. refreshMetadata fills those caches from the stored
 * metadata when it belongs to the launch asset id, and saveMetadata reads them back into a
 * WallpaperMetadata that it writes through the repository. onCreate has an ordered setup:
 * repository, emoji compat, views and bottom sheet, color and pattern managers, picker controller,
 * and finally the pager adapter that needs all of them. onDestroy undoes the listener and pager
 * links.
 */
package com.google.android.apps.pixel.emojiwallpaper.customize;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.os.Trace;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.apps.pixel.emojiwallpaper.customizations.SeparatedTabLayout;
import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;
import com.google.android.libraries.inputmethod.emoji.picker.EmojiPickerBodyRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Optional;

import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AccessibilityStateListener;
import unnamed.ChangeListener;
import unnamed.Checks;
import unnamed.ClearEditingBackCallback;
import unnamed.ColorSelector;
import unnamed.EmojiPickerController;
import unnamed.OptionsAdapter;
import unnamed.TabSelectedListener;
import unnamed.ToggleStateTextViewUpdater;
import unnamed.WallpaperUtil;
import unnamed.ActionClickListener;
import unnamed.ActionDispatcher;
import unnamed.ActionRunnable;
import unnamed.AppStartupState;
import unnamed.CallbackList;
import unnamed.ColorOption;
import unnamed.ColorOptionsCache;
import unnamed.ColorOptionsProvider;
import unnamed.CommandHandler;
import unnamed.CompatUtils;
import unnamed.ContextHolder;
import unnamed.ContextLoadRequest;
import unnamed.CoordinatorLayoutParams;
import unnamed.EdgeToEdgeHelper;
import unnamed.EmojiCompatFlags;
import unnamed.EmojiCompatManager;
import unnamed.EmojiDefaults;
import unnamed.EmojiInput;
import unnamed.EmojiInputBuilder;
import unnamed.EmojiLoader;
import unnamed.EmojiLogger;
import unnamed.EmojiMetadataSpec;
import unnamed.EmojiRepository;
import unnamed.EmptyCallback;
import unnamed.FeatureFlags;
import unnamed.FutureTransforms;
import unnamed.ImmutableList;
import unnamed.FutureResults;
import unnamed.InjectableActivity;
import unnamed.InitCallback;
import unnamed.InsetsDefaults;
import unnamed.InsetsSupport;
import unnamed.InsetsListener;
import unnamed.LambdaHelper;
import unnamed.LayoutBehavior;
import unnamed.LoadConfig;
import unnamed.LoadRequest;
import unnamed.LoaderCallback;
import unnamed.LoaderState;
import unnamed.MetadataListener;
import unnamed.MutableValue;
import unnamed.NoOpLoader;
import unnamed.OptionsStoreHolder;
import unnamed.PageAccessibilityProvider;
import unnamed.PagerPageChangeListener;
import unnamed.PanelAnimator;
import unnamed.PatternCustomizationManagerHolder;
import unnamed.EmojiCategory;
import unnamed.NoneCategoryCache;
import unnamed.RuntimeFeatures;
import unnamed.ShareSheetCallbackListener;
import unnamed.SheetComponentBuilder;
import unnamed.SheetStateListener;
import unnamed.SwitchConsumer;
import unnamed.TabItem;
import unnamed.SwitchRunnable;
import unnamed.TimestampHolder;
import unnamed.ToggleAnimationListener;
import unnamed.TraceHelper;
import unnamed.ValueSupplier;
import unnamed.ViewClickListener;
import unnamed.WallpaperComponentBuilder;
import unnamed.WallpaperFunctions;
import unnamed.WallpaperLifecycle;
import unnamed.WallpaperMetadataBuilder;
import unnamed.WeakPageScrollListener;

/** The activity to customize emoji wallpaper for live emoji wallpaper */
public final class EmojiShareSheetActivity extends InjectableActivity {
  /**
   * Built in onCreate only when both UI flags are on. Both refreshMetadata and saveMetadata go
   * through it.
   */
  public EmojiRepository wallpaperRepository;
  public Optional optionalCustomizer;
  BottomSheetBehavior bottomSheetBehavior;

  /**
   * Read from the "wp_description" bundle of the launch intent. It can stay null when the bundle
   * has no asset id.
   */
  public String assetId;

  /**
   * Observes the color cache. It is registered near the end of onCreate.
   */
  private final ChangeListener onAccessibilityStateListener;
  public final TabSelectedListener tabCreator;
  public EmojiPickerController inputCustomizationManager;
  public ColorSelector colorCustomizationManager;
  public OptionsAdapter patternCustomizationManager;
  public PatternCustomizationManagerHolder patternCustomizationManagerHolder;

  /**
   * Must be non-null by the time onCreate builds the pager adapter, otherwise onCreate throws
   * NullPointerException.
   */
  public ImmutableList colorOptions;
  /**
   * Same precondition as colorOptions: a null value makes onCreate throw when the adapter is
   * built.
   */
  public ImmutableList emojiPatternOptions;

  /**
   * Dereferenced without a null check in onCreate and onDestroy, so it must be set before onCreate
   * reaches the theme setup.
   */
  public Optional optionalGm3Manager;
  public Toolbar toolbar;
  public SeparatedTabLayout tabLayout;
  PanelAnimator sheetViews;
  ViewPager2 viewPager;
  /**
   * Holds a color resource id, not a color value; getColor resolves it when the tint is applied.
   */
  int navIconColor;
  final AccessibilityManager.AccessibilityStateChangeListener accessibilityListener;

  /**
   * Single-threaded, so tasks submitted to it run one at a time in submission order.
   */
  public final ExecutorService backgroundExecutor;

  /**
   * When runtime features are on, the activity creation time is recorded only if a process start
   * time exists and the new time is not past the current elapsed realtime. It must also not come
   * after the first recorded event. The first activity to pass these checks wins.
   */
  public EmojiShareSheetActivity() {
    super();
    AppStartupState state = AppStartupState.instance;
    TimestampHolder timestamp = TimestampHolder.now();
    TimestampHolder existingTimestamp = state.events.firstTimestamp;
    if (RuntimeFeatures.isEnabled()) {
      if (state.startTimestamp != null
          && timestamp.elapsedRealtimeMillis <= SystemClock.elapsedRealtime()) {
        if (existingTimestamp == null
            || timestamp.elapsedRealtimeMillis <= existingTimestamp.elapsedRealtimeMillis) {
          if (state.activityTimestamp == null) {
            state.activityTimestamp = timestamp;
          }
        }
      }
    }

    this.onAccessibilityStateListener = new ChangeListener(this, 4);
    this.tabCreator = new ShareSheetCallbackListener(this);
    this.accessibilityListener = new AccessibilityStateListener(this, 1);
    this.backgroundExecutor = Executors.newSingleThreadExecutor();
  }

  public static final void setCompoundIcon(TextView tab, int icon, boolean enable) {
    // For enable true the start drawable is the icon; for false it is 0, which clears any start
    // drawable.
    tab.setCompoundDrawablesWithIntrinsicBounds(true != enable ? 0 : icon, 0, 0, 0);
  }

  public final TabItem createTab(int tabIcon, int tabTitle, boolean enable) {
    TabItem tab = tabLayout.newTab();
    optionalGm3Manager.ifPresent(new SwitchConsumer(tab, 3));
    // Tabs without a custom view get no text or icon.
    TextView tabView = (TextView) tab.customView;
    if (tabView != null) {
      tabView.setText(tabTitle);
      setCompoundIcon(tabView, tabIcon, enable);
    }
    return tab;
  }

  public final void refreshMetadata() {
    // Skips the work while the activity is finishing or destroyed.
    if (isFinishing() || isDestroyed()) {
      return;
    }
    // Both reads block the calling thread until the repository flow's future completes. The stored
    // asset id is compared first, and the metadata is read only on a match.
    try {
      // Apply the stored metadata only when it belongs to the current asset id.
      if (TextUtils.equals(
          (String)
              FutureResults.awaitResult(
                  FutureTransforms.transform(
                      ((ActionDispatcher) (wallpaperRepository.coreMessaging)).getFlow(),
                      new WallpaperFunctions(2),
                      EmptyCallback.INSTANCE)),
          assetId)) {
        WallpaperMetadata metadata =
            (WallpaperMetadata)
                FutureResults.awaitResult(
                    FutureTransforms.transform(
                        ((ActionDispatcher) (wallpaperRepository.coreMessaging)).getFlow(),
                        new WallpaperFunctions(1),
                        EmptyCallback.INSTANCE));
        // Null metadata leaves all four caches as they are.
        if (metadata != null) {
          MutableValue emojiInputCache = EmojiDefaults.getCache();
          EmojiInputBuilder emojiInputBuilder = EmojiInput.newBuilder();
          emojiInputBuilder.setEmojis(ImmutableList.copyOf(metadata.getEmojis()));
          // Each set notifies the observers that onCreate registered on that cache, which updates
          // the pickers.
          emojiInputCache.set(emojiInputBuilder.build());
          NoneCategoryCache.getStore().set(new EmojiCategory(metadata.getPattern(), null, 0));
          WallpaperUtil.getLogger().set(metadata.getPatternScale());
          // The color array order is emoji color first, then background color; saveMetadata and
          // applyNavIconTint use the same index order.
          ColorOptionsCache.getCache()
              .set(
                  new ColorOption(
                      "",
                      null,
                      new int[] {metadata.getEmojiColor(), metadata.getBackgroundColor()}));
        }
      }
    } catch (CancellationException | ExecutionException e) {
      // Failures are only logged, and the caches keep their previous values.
      Log.e(
          "EmojiShareSheetActivity",
          "Failed to retrieve metadata for asset id: ".concat(String.valueOf(assetId)),
          e);
    }
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only with both flags on does the activity build a repository and read the launch bundle.
    if (FeatureFlags.isEnabled() && FeatureFlags.isNewUiEnabled()) {
      PersistableBundle metadata = getIntent().getParcelableExtra("wp_description");
      WallpaperComponentBuilder componentBuilder = new WallpaperComponentBuilder();
      componentBuilder.setContext(this);
      componentBuilder.setOptionsStore(OptionsStoreHolder.getInstance(this));
      wallpaperRepository = componentBuilder.build();
      if (metadata != null) {
        assetId = metadata.getString("asset_id");
        // A missing asset id is only logged; the refresh is still posted.
        if (assetId == null) {
          Log.e("EmojiShareSheetActivity", "No content passed to customization activity");
        }
        // Posting defers the task to a later looper pass, after onCreate has registered the cache
        // observers.
        new Handler(Looper.myLooper()).post(new ActionRunnable(this, 19));
      }
    }
    // Double-checked locking creates the shared holder only once, even if several activities start
    // at the same time.
    if (ContextHolder.instance == null) {
      synchronized (ContextHolder.class) {
        if (ContextHolder.instance == null) {
          ContextHolder.instance = new ContextHolder(this);
        }
      }
    }
    EmojiCompatManager emojiCompatManager = EmojiCompatManager.instance;
    // initialized is checked again at each stage, so a second entry skips all the setup below.
    if (!EmojiCompatManager.initialized) {
      LoaderCallback initCallback = new LoaderCallback();
      LoadRequest loadRequest = new ContextLoadRequest(this, initCallback);
      LoadConfig loadConfig = new LoadConfig();
      LoaderState loaderState = (LoaderState) loadRequest.loaderState;
      // The config is written under the loader state's lock.
      synchronized (loaderState.lock) {
        loaderState.config = loadConfig;
      }
      // Records whether initialization had already begun before this call.
      loadRequest.started = emojiCompatManager.initStarted;
      if (!EmojiCompatManager.initialized) {
        emojiCompatManager.initStarted = true;
        EmojiMetadataSpec metadataSpec = EmojiMetadataSpec.DEFAULT;
        // Listeners are notified only when the metadata spec actually changes.
        if (!metadataSpec.equals(emojiCompatManager.metadataSpec)) {
          emojiCompatManager.metadataSpec = metadataSpec;
          Set<MetadataListener> listeners = emojiCompatManager.listeners;
          synchronized (listeners) {
            for (MetadataListener listener : listeners) {
              listener.onMetadataChanged();
            }
          }
        }
        if (!EmojiCompatManager.initialized) {
          TraceHelper.beginSection("EmojiCompatManager.init");
          try {
            ValueSupplier packageSupplier = EmojiCompatManager.nameSupplier;
            ValueSupplier textSupplier = EmojiCompatManager.textSupplier;
            ValueSupplier[] valueSuppliers = new ValueSupplier[] {packageSupplier, textSupplier};
            CompatUtils.registerObservers(emojiCompatManager, valueSuppliers);
            // Load metadata only when the EmojiCompatManager is enabled in the device or
            // initialization has started
            if (!EmojiCompatFlags.enabled && !emojiCompatManager.initStarted) {
              NoOpLoader noOpLoader = new NoOpLoader();
              EmojiLoader.load(new LoadRequest(noOpLoader));
            } else {
              // The start time is taken before the load begins.
              emojiCompatManager.initStartTime = SystemClock.elapsedRealtime();
              InitCallback listener = emojiCompatManager.initCallback;
              // Throws if no init callback is set. The finally block still ends the trace section,
              // and initialized stays false, so a later onCreate tries again.
              Checks.checkNotNull(listener, "initCallback cannot be null");
              if (loadRequest.listeners == null) {
                loadRequest.listeners = new CallbackList();
              }
              loadRequest.listeners.add(listener);
              EmojiLoader.load(loadRequest);
              emojiCompatManager.helper.register((String) packageSupplier.get());
              ImmutableList.copyOf(
                  EmojiCompatManager.textProcessor.process((CharSequence) textSupplier.get()));
            }
            // Set only after the load path finishes without throwing.
            EmojiCompatManager.initialized = true;
          } finally {
            Trace.endSection();
          }
        }
      }
    }

    setTheme(R.style.EmojiShareSheetStyle);
    overridePendingTransition(R.anim.share_sheet_enter, R.anim.share_sheet_exit);
    optionalGm3Manager.ifPresentOrElse(
        new SwitchConsumer(this, 8), new LambdaHelper(this, 1, null));
    optionalCustomizer.ifPresent(new SwitchConsumer(this, 9));
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setNavigationOnClickListener(new ActionClickListener(this, 6, null));
    // Needs the toolbar that was found just above.
    applyNavIconTint();
    findViewById(R.id.share).setOnClickListener(new ActionClickListener(this, 7, null));

    View emojiBottomSheet = findViewById(R.id.bottom_sheet);
    ViewGroup.LayoutParams layoutParams = emojiBottomSheet.getLayoutParams();
    // The bottom sheet view must be a child of a coordinator layout and use BottomSheetBehavior;
    // otherwise onCreate throws IllegalArgumentException.
    if (!(layoutParams instanceof CoordinatorLayoutParams)) {
      throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
    }
    LayoutBehavior behavior = ((CoordinatorLayoutParams) layoutParams).behavior;
    if (!(behavior instanceof BottomSheetBehavior)) {
      throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
    }
    bottomSheetBehavior = (BottomSheetBehavior) behavior;
    bottomSheetBehavior.S(false);
    bottomSheetBehavior.U(3);

    View expandedChips = findViewById(R.id.shuffle);
    LottieAnimationView arrowUpToggle = (LottieAnimationView) findViewById(R.id.shuffle_animation);
    ToggleAnimationListener listener = new ToggleAnimationListener(expandedChips, 1);
    arrowUpToggle.c.b.addListener(listener);
    findViewById(R.id.shuffle).setOnClickListener(new ViewClickListener(this, arrowUpToggle, 1));

    tabLayout = (SeparatedTabLayout) findViewById(R.id.sheet_tabs);
    optionalGm3Manager.ifPresentOrElse(new SwitchConsumer(this, 5), new ActionRunnable(this, 20));
    Context appContext = getApplicationContext();
    ColorOptionsProvider colorOptionsProvider = new ColorOptionsProvider(appContext);
    colorCustomizationManager = new ColorSelector(colorOptionsProvider);
    ColorOptionsCache.getCache().observe(this, new ChangeListener(colorCustomizationManager, 1));
    colorCustomizationManager.applyTo(new SheetStateListener(this, 1));
    patternCustomizationManagerHolder =
        new PatternCustomizationManagerHolder(this, optionalGm3Manager);
    NoneCategoryCache.getStore()
        .observe(this, new ChangeListener(patternCustomizationManagerHolder, 2));
    WallpaperUtil.getLogger()
        .observe(this, new ChangeListener(patternCustomizationManagerHolder, 3));
    // Applies the current pattern option once right away, so the sheet reflects it before any
    // cache change.
    new SheetStateListener(this, 0).handleCommand(patternCustomizationManagerHolder.getCurrentOption());
    this.viewPager = (ViewPager2) findViewById(R.id.sheet_pager);
    viewPager.g = false;
    ((PageAccessibilityProvider) viewPager.i).onUserInputEnabledChanged();

    Optional emojiWallpaperGM3Manager = optionalGm3Manager;

    View customizationPanel = findViewById(R.id.customization_panel);
    View emojiBottomPanel = findViewById(R.id.customization_card);
    View bottomChipsPanel = findViewById(R.id.picker_panel);
    View emojiInput = findViewById(R.id.emoji_input);
    // Looks up the same shuffle view as above and passes it to the panel animator.
    expandedChips = findViewById(R.id.shuffle);
    SeparatedTabLayout tabLayout = this.tabLayout;

    sheetViews =
        new PanelAnimator(
            emojiWallpaperGM3Manager,
            customizationPanel,
            emojiBottomPanel,
            bottomChipsPanel,
            emojiInput,
            expandedChips,
            tabLayout);
    SheetComponentBuilder sheetComponentBuilder = new SheetComponentBuilder();
    sheetComponentBuilder.context = this;
    sheetComponentBuilder.recyclerView = (RecyclerView) findViewById(R.id.picker_header);
    sheetComponentBuilder.bodyRecyclerView =
        (EmojiPickerBodyRecyclerView) findViewById(R.id.picker_body);
    sheetComponentBuilder.sheets = sheetViews;
    sheetComponentBuilder.behavior = bottomSheetBehavior;
    optionalCustomizer.ifPresent(new SwitchConsumer(sheetComponentBuilder, 2));
    // Only the context is checked. The other builder fields, including lifecycle, which this
    // method does not set, are passed on as they are.
    Context builderContext = sheetComponentBuilder.context;
    if (builderContext == null) {
      throw new IllegalStateException("Missing required properties: context");
    }
    inputCustomizationManager =
        new EmojiPickerController(
            builderContext,
            (RecyclerView) sheetComponentBuilder.recyclerView,
            (EmojiPickerBodyRecyclerView) sheetComponentBuilder.bodyRecyclerView,
            (WallpaperLifecycle) sheetComponentBuilder.lifecycle,
            (PanelAnimator) sheetComponentBuilder.sheets,
            (BottomSheetBehavior) sheetComponentBuilder.behavior);
    EmojiDefaults.getCache().observe(this, new ChangeListener(inputCustomizationManager, 0));
    findViewById(R.id.picker_done).setOnClickListener(new ActionClickListener(this, 8, null));
    findViewById(R.id.picker_open).setOnClickListener(new ActionClickListener(this, 9, null));
    Optional.empty();

    // Each null check names the missing dependency; the adapter needs all six.
    EmojiPickerController inputCustomizationManager = this.inputCustomizationManager;
    if (inputCustomizationManager == null) {
      throw new NullPointerException("Null inputCustomizationManager");
    }
    ImmutableList colorOptions = this.colorOptions;
    if (colorOptions == null) {
      throw new NullPointerException("Null colorOptions");
    }
    ColorSelector colorCustomizationManager = this.colorCustomizationManager;
    if (colorCustomizationManager == null) {
      throw new NullPointerException("Null colorCustomizationManager");
    }
    ImmutableList emojiPatternOptions = this.emojiPatternOptions;
    if (emojiPatternOptions == null) {
      throw new NullPointerException("Null emojiPatternOptions");
    }
    PatternCustomizationManagerHolder patternCustomizationManagerHolder =
        this.patternCustomizationManagerHolder;
    if (patternCustomizationManagerHolder == null) {
      throw new NullPointerException("Null patternCustomizationManager");
    }
    Optional optionalGm3Manager = this.optionalGm3Manager;
    if (optionalGm3Manager == null) {
      throw new NullPointerException("Null emojiWallpaperGM3Manager");
    }
    patternCustomizationManager =
        new OptionsAdapter(
            inputCustomizationManager,
            colorOptions,
            colorCustomizationManager,
            emojiPatternOptions,
            patternCustomizationManagerHolder,
            optionalGm3Manager);
    viewPager.c(patternCustomizationManager);
    SeparatedTabLayout tabLayout2 = this.tabLayout;
    ViewPager2 pager = this.viewPager;
    if (pager == null) {
      throw new NullPointerException("Couldn't set up with null view pager.");
    }
    // The scroll listener is stored on the tab layout so that onDestroy can remove the same
    // instance.
    tabLayout2.pageChangeListener = new WeakPageScrollListener(tabLayout2);
    WeakPageScrollListener listener2 = tabLayout2.pageChangeListener;
    pager.a.l(listener2);
    // Tab selection is forwarded to the pager through this callback, and onDestroy removes it
    // again.
    tabLayout2.pagerAdapterCallback = new PagerPageChangeListener(pager);
    tabLayout2.addTabSelectedListener(tabLayout2.pagerAdapterCallback);

    optionalGm3Manager.ifPresent(new SwitchConsumer(this, 6));
    View newUiPlusLayout = findViewById(R.id.share_sheet);
    InsetsListener listener3 = new InsetsListener(this, 3, null);
    int[] insetTypes = InsetsDefaults.values;
    InsetsSupport.setOnApplyWindowInsetsListener(newUiPlusLayout, listener3);
    EdgeToEdgeHelper.enableEdgeToEdge(getWindow());
    String enabledThemeOverlays =
        Settings.Secure.getString(getContentResolver(), "theme_customization_overlay_packages");
    // Example: a setting that is unset or that contains "preset" sets disabled to true; any other
    // value sets it to false.
    ColorOptionsCache.disabled =
        enabledThemeOverlays == null || enabledThemeOverlays.contains("preset");
    ChangeListener observer = onAccessibilityStateListener;
    ColorOptionsCache.getCache().observe(this, observer);
    // onDestroy removes this same listener.
    getSystemService(AccessibilityManager.class)
        .addAccessibilityStateChangeListener(accessibilityListener);

    getOnBackPressedDispatcher().addCallback(this, new ClearEditingBackCallback(this));
    EmojiLogger.getInstance(this).lastStatus = 1;
  }

  @Override
  protected final void onRestoreInstanceState(Bundle savedState) {
    super.onRestoreInstanceState(savedState);
    // Only when the emoji input was showing, as saved by onSaveInstanceState, is the saved state
    // handled on a later looper pass.
    if (savedState.getBoolean("IS_EMOJI_INPUT_SHOWING", false)) {
      new Handler(Looper.myLooper()).post(new SwitchRunnable(this, savedState, 19));
    }
  }

  public final void applyTabState(TabItem tab, boolean selected) {
    optionalGm3Manager.ifPresent(new ToggleStateTextViewUpdater(tab, selected));
  }

  public final void applyNavIconTint() {
    MutableValue colorOptionsCache = ColorOptionsCache.getCache();
    // When no color has been chosen yet, a fresh selector is run before the cache is read.
    if (colorOptionsCache.getValue() == null) {
      ColorOptionsProvider colorOptionsProvider =
          new ColorOptionsProvider(getApplicationContext());
      ColorSelector colorCustomizationManager =
          new ColorSelector(colorOptionsProvider);
      colorCustomizationManager.applyTo(new CommandHandler(1));
    }
    // Index 1 is the background color and index 0 the emoji color.
    int backgroundColor = ((ColorOption) colorOptionsCache.getValue()).getColors()[1];
    int emojiColor = ((ColorOption) colorOptionsCache.getValue()).getColors()[0];
    // The icon and title color follow the color hints of the selected wallpaper colors.
    WallpaperColors colors =
        new WallpaperColors(Color.valueOf(backgroundColor), Color.valueOf(emojiColor), null);
    navIconColor = R.color.dark_toolbar_icon;
    // Bit value 2 is WallpaperColors.HINT_SUPPORTS_DARK_THEME, which this constructor derives from
    // the primary color, here the background. When the bit is set, dark_toolbar_icon is kept;
    // otherwise light_toolbar_icon is used.
    if ((colors.getColorHints() & 2) == 0) {
      navIconColor = R.color.light_toolbar_icon;
    }
    toolbar
        .getNavigationIcon()
        .setColorFilter(new PorterDuffColorFilter(getColor(navIconColor), PorterDuff.Mode.SRC_IN));
    toolbar.setTitleTextColor(getColor(navIconColor));
  }

  /**
   * Blocks until the repository futures complete, and expects all four caches to hold a value. The
   * canvas size is taken from the current window bounds of the given context.
   */
  public final void saveMetadata(Context context, String uri) {
    Rect windowMetrics = ((WindowManager) context.getSystemService(WindowManager.class))
        .getCurrentWindowMetrics().getBounds();
    try {
      // A result of 1 marks the wallpaper as live; any other value marks it as not live.
      int wallpaperType = (Integer) FutureResults.awaitResult(wallpaperRepository.loadAll());
      WallpaperMetadataBuilder builder = WallpaperMetadata.defaultBuilder();
      EmojiInput selectedEmojis = (EmojiInput) EmojiDefaults.getCache().getValue();
      builder.setEmojis(selectedEmojis.emojiInputTexts);
      EmojiCategory pattern = (EmojiCategory) NoneCategoryCache.getStore().getValue();
      builder.setPattern(pattern.categoryId);
      Float selectedPatternIndex = (Float) WallpaperUtil.getLogger().getValue();
      builder.setPatternScale(selectedPatternIndex);
      ColorOption selectedColorIndex = (ColorOption) ColorOptionsCache.getCache().getValue();
      builder.setEmojiColor(selectedColorIndex.getColors()[0]);
      builder.setBackgroundColor(((ColorOption) ColorOptionsCache.getCache().getValue()).getColors()[1]);
      builder.setCanvasWidth(windowMetrics.width());
      builder.setCanvasHeight(windowMetrics.height());
      // A fixed seed gives the same pattern layout each time the same choices are saved.
      builder.setRandomSeed(10L);
      builder.setIsLive(wallpaperType == 1);
      WallpaperMetadata metadata = builder.build();
      // set metadata for wallpaper
      FutureResults.awaitResult(wallpaperRepository.loadById(uri));
      FutureResults.awaitResult(wallpaperRepository.saveMetadata(metadata));
    } catch (CancellationException | ExecutionException e) {
      Log.w(
          "EmojiShareSheetActivity",
          "Failed to set metadata for asset id: ".concat(String.valueOf(uri)),
          e);
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    // Written under the key that onRestoreInstanceState reads. The selection is stored in the same
    // bundle that the restore path passes on.
    outState.putBoolean("IS_EMOJI_INPUT_SHOWING", sheetViews.expanded);
    outState.putInt("EMOJI_INPUT_SELECTION", inputCustomizationManager.getState());
    super.onSaveInstanceState(outState);
  }

  @Override
  protected final void onDestroy() {
    // Mirrors the registration made in onCreate.
    getSystemService(AccessibilityManager.class)
        .removeAccessibilityStateChangeListener(accessibilityListener);
    SeparatedTabLayout tabLayout = this.tabLayout;
    ViewPager2 unsetPager = this.viewPager;
    // Throws if onCreate never assigned the pager.
    if (unsetPager == null) {
      throw new NullPointerException("Couldn't unset with null view pager.");
    }
    WeakPageScrollListener pageChangeListener = tabLayout.pageChangeListener;
    unsetPager.a.a.remove(pageChangeListener);
    // Both links are cleared so that the tab layout keeps no pager listeners after destroy.
    tabLayout.pageChangeListener = null;
    tabLayout.removeTabSelectedListener(tabLayout.pagerAdapterCallback);
    tabLayout.pagerAdapterCallback = null;
    optionalGm3Manager.ifPresent(new SwitchConsumer(this, 4));
    viewPager.c(null);
    super.onDestroy();
  }
}
