/*
 * Serves a content provider for the "com.google.android.apps.emojiwallpaper.config" authority: a
 * static UriMatcher maps path names to codes, and query turns each code into a MatrixCursor
 * describing the category, the saved emoji wallpapers, the animation effect, a save action, or the
 * currently set wallpapers. update records which asset is being previewed and toggles or clears
 * the animation effect, delete removes a saved wallpaper and logs its settings, and openAssetFile
 * streams thumbnails, re-rendering a saved one when its colors do not suit the current night mode.
 * All state lives in wallpaperRepository, whose futures are awaited synchronously on the calling
 * thread. Wallpaper files are read and rewritten under per-path monitors from getFileLock, and the
 * category thumbnail file under syncLock. onCreate must finish first, since it builds the
 * repository and helper every other method uses.
 */
package com.google.android.apps.pixel.emojiwallpaper.configuration;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.app.wallpaper.WallpaperDescription;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.icu.text.DateFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

import java.util.Comparator;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import unnamed.ColorOption;
import unnamed.WallpaperFunction;
import unnamed.OptionSupplier;
import unnamed.SwitchFunction;
import unnamed.EffectEventBuilder;
import unnamed.MutableValue;
import unnamed.AnimationPreferenceHolder;
import unnamed.EmojiInput;
import unnamed.EmojiDefaults;
import unnamed.SwitchConsumer;
import unnamed.EnableAnimationModifier;
import unnamed.EmojiCategory;
import unnamed.NoneCategoryCache;
import unnamed.PatternConverter;
import unnamed.PatternTypes;
import unnamed.ColorOptionsProvider;
import unnamed.ConfigUris;
import unnamed.WallpaperInfoListener;
import unnamed.ProviderFlags;
import unnamed.EmojiPatternRenderer;
import unnamed.ActionDispatcher;
import unnamed.TaskDispatcher;
import unnamed.ColorOptionsCache;
import unnamed.EmojiLogger;
import unnamed.WallpaperContentDescriptions;
import unnamed.OptionsStoreHolder;
import unnamed.WallpaperLogEvent;
import unnamed.WallpaperFileSortKey;
import unnamed.WallpaperUtil;
import unnamed.WallpaperMetadataBuilder;
import unnamed.EmojiRepository;
import unnamed.ComponentBuilder;
import unnamed.WallpaperRenderUtils;
import unnamed.WallpaperUtils;
import unnamed.FilePathStrategy;
import unnamed.FixedList;
import unnamed.FixedMap;
import unnamed.cta;
import unnamed.FutureResults;
import unnamed.SameThreadExecutor;
import unnamed.ListeningFuture;
import unnamed.MessageBuilder;
import unnamed.mp;
import unnamed.FallbackFonts;

/**
 * Entry point to manage the wallpapers with emojis, including categories, thumbnails, customization,
 * save and so on.
 */
public class EmojiWallpaperInfoProvider extends ContentProvider {

  /**
   * Filled once in the static block. A URI with no registered path matches NO_MATCH, which query
   * sends to its default branch and answers with an empty, column-less cursor.
   */
  private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

  private static final String TAG = "EmojiWallpaperInfoProvider";

  /**
   * Holds one monitor object per wallpaper file, keyed by File.getPath(). Two File objects share a
   * lock only when their path strings are equal, so callers must build paths the same way. Entries
   * are only ever added in this class.
   */
  private final Map<String, Object> fileLocks = new ConcurrentHashMap<>();
  /**
   * Guards the category thumbnail file. onConfigurationChanged rewrites it under this lock, and
   * openAssetFile opens it under the same lock, so a reader does not open a half-written file.
   */
  private final Object syncLock = new Object();

  /**
   * Built in onCreate. Every stored value (home, lock and preview asset ids, metadata, animation
   * flag) is read or written through its futures, which callers block on with
   * FutureResults.awaitResult.
   */
  private EmojiRepository wallpaperRepository;
  /**
   * Decides whether a saved color option is light or dark and maps it to its counterpart. It also
   * feeds the content-description text in query rows.
   */
  private ColorOptionsProvider previewHelper;

  /**
   * Set to empty when the entry-point lookup in onCreate throws. onCreate, onConfigurationChanged
   * and loadDefaultBitmap read it and use their orElse or orElseGet defaults when it is empty;
   * loadDefaultBitmap then falls back to the default category thumbnail drawable.
   */
  public Optional optionalProvider;

  static {
    int i = ConfigUris.NONE;
    // Codes 1 to 3 are always registered. Code 4 (savewallpaper) exists only when saving is
    // enabled, and code 5 (currentwallpapers) only on API 35 or higher; otherwise those paths fall
    // to query's default branch.
    uriMatcher.addURI("com.google.android.apps.emojiwallpaper.config", "category", 1);
    uriMatcher.addURI("com.google.android.apps.emojiwallpaper.config", "categorizedwallpapers", 2);
    uriMatcher.addURI("com.google.android.apps.emojiwallpaper.config", "wallpapereffects", 3);
    if (WallpaperUtils.isSaveWallpaperEnabled()) {
      uriMatcher.addURI("com.google.android.apps.emojiwallpaper.config", "savewallpaper", 4);
    }
    if (Build.VERSION.SDK_INT >= 35) {
      uriMatcher.addURI("com.google.android.apps.emojiwallpaper.config", "currentwallpapers", 5);
    }
  }

  @Override
  public final boolean onCreate() {
    // The entry-point callback runs before anything else so that optionalProvider is settled
    // before it is read. A RuntimeException from the lookup leaves the provider running with an
    // empty optional instead of failing creation.
    try {
      ((WallpaperInfoListener) cta.getEntryPoint(getContext(), WallpaperInfoListener.class)).onProviderReady(this);
    } catch (RuntimeException e) {
      optionalProvider = Optional.empty();
    }
    optionalProvider.ifPresent(new SwitchConsumer(this, 1));
    // The repository is built before the save-wallpaper repair below, because that repair reads
    // and writes through it.
    ComponentBuilder builder = new ComponentBuilder();
    builder.setContext(getContext());
    builder.setOptionsStore(OptionsStoreHolder.getInstance(getContext()));
    wallpaperRepository = builder.build();
    previewHelper = new ColorOptionsProvider(getContext());

    // Repairs legacy state: an older install may have home or lock metadata stored without an
    // asset id. Filling in the asset id lets query later match those wallpapers by id and mark
    // them as applied.
    if (WallpaperUtils.isSaveWallpaperEnabled()) {
      try {
        // Each awaitResult blocks the creating thread until the repository answers. A failure in
        // any of the four reads skips the whole repair.
        String homeAssetId = (String) FutureResults.awaitResult(wallpaperRepository.getHomeAssetId());
        String lockAssetId = (String) FutureResults.awaitResult(wallpaperRepository.getLockAssetId());

        WallpaperMetadata homeMetadata =
            (WallpaperMetadata) FutureResults.awaitResult(wallpaperRepository.getHomeMetadata());
        WallpaperMetadata lockMetadata =
            (WallpaperMetadata) FutureResults.awaitResult(wallpaperRepository.getLockMetadata());

        // Example: homeAssetId is "" while homeMetadata holds emojis that differ from the default.
        // The file name found for that metadata is stored as the home asset id, and the lock side
        // is handled the same way.
        if (isStaleWallpaper(homeAssetId, homeMetadata)) {
          // Add the existing stale wallpaper to the repository
          String homeName = WallpaperUtil.findWallpaperName(getContext(), homeMetadata);
          FutureResults.awaitResult(wallpaperRepository.setHomeAssetId(homeName));
        }

        if (isStaleWallpaper(lockAssetId, lockMetadata)) {
          // Add the existing stale wallpaper to the repository
          String lockName = WallpaperUtil.findWallpaperName(getContext(), lockMetadata);
          FutureResults.awaitResult(wallpaperRepository.setLockAssetId(lockName));
        }
      } catch (ExecutionException e) {
        Log.e(
            TAG,
            "Unable to get home and lock wallpaper assetId and metadata",
            e);
      }
    }

    // The provider reports success only when the default category thumbnail is saved, so onCreate
    // returns whatever saveThumbnail returns.
    return WallpaperUtil.saveThumbnail(getContext(), loadDefaultBitmap(getContext()));
  }

  /**
   * Checks for the legacy wallpaper case, which is where asset id is either null or empty and
   * metadata isn't a default value.
   */
  static final boolean isStaleWallpaper(String assetId, WallpaperMetadata metadata) {
    // Worked cases: ("", custom metadata) gives true; ("abc", custom metadata) gives false because
    // an id exists; (null, default-built metadata) gives false. Both empty metadata and metadata
    // equal to a freshly built default count as "default value".
    return TextUtils.isEmpty(assetId)
        && !metadata.isEmpty()
        && !metadata.equals(WallpaperMetadata.defaultBuilder().build());
  }

  @Override
  public final String getType(Uri uri) {
    // No MIME type is reported for any URI.
    return null;
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    // Rows are created only by the savewallpaper query, never through insert.
    throw new UnsupportedOperationException("Insertion is not supported.");
  }

  @Override
  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    // Returns 1 only when deleteMatching reports a deletion; every other path returns 0. The
    // literal text "null" counts as a missing asset id, the same as empty.
    boolean isChecked = false;
    String assetId = ConfigUris.readQueryParameter(getContext(), uri, "delete");
    if (TextUtils.isEmpty(assetId) || TextUtils.equals(assetId, "null")) {
      return 0;
    }
    try {
      // The repository store is updated with a TaskDispatcher for this id before any file work. If
      // that future fails, control jumps to the catch block and no file is touched.
      FutureResults.awaitResult(
          ((ActionDispatcher) wallpaperRepository.coreMessaging)
              .update(new TaskDispatcher(assetId, 6), SameThreadExecutor.INSTANCE));
      WallpaperUtil wallpaperSwitch = WallpaperUtil.getInstance();
      WallpaperMetadata metadata;
      // The metadata must be read before deleteMatching runs, because the log event below
      // describes the deleted wallpaper. The read happens under the same per-path lock that other
      // readers and writers of this file take.
      synchronized (getFileLock(
          new File(
              WallpaperUtil.getWallpaperDir(getContext()),
              WallpaperUtil.toFileName(assetId)))) {
        metadata =
            WallpaperUtil.readMetadata(WallpaperUtil.getExistingPath(getContext(), assetId));
      }
      // Deletion itself happens outside the file lock.
      isChecked = wallpaperSwitch.deleteMatching(getContext(), assetId);
      // Nothing is logged unless a file was actually removed.
      if (isChecked) {
        EmojiLogger logger = EmojiLogger.getInstance(getContext());
        int size = metadata.getEmojis().size();
        int patternType = PatternConverter.toLogCode(metadata.getPattern());
        int backgroundColor = metadata.getBackgroundColor();
        float scale = metadata.getPatternScale();
        int textColor = metadata.getEmojiColor();
        boolean isAnimated = metadata.isLive();
        MessageBuilder eventBuilder = WallpaperLogEvent.a.l();
        // Each field write copies the message first if the builder's instance is immutable.
        if (!eventBuilder.b.B()) {
          eventBuilder.l();
        }
        WallpaperLogEvent event = (WallpaperLogEvent) eventBuilder.b;
        event.c = 5;
        event.b |= 1;
        if (!eventBuilder.b.B()) {
          eventBuilder.l();
        }
        event = (WallpaperLogEvent) eventBuilder.b;
        event.b |= 2;
        event.d = size;
        if (!eventBuilder.b.B()) {
          eventBuilder.l();
        }
        event = (WallpaperLogEvent) eventBuilder.b;
        // The logged pattern value is one less than PatternConverter.toLogCode.
        event.e = patternType - 1;
        event.b |= 4;
        if (!eventBuilder.b.B()) {
          eventBuilder.l();
        }
        event = (WallpaperLogEvent) eventBuilder.b;
        event.b |= 8;
        event.f = backgroundColor;
        // The scale is logged as a whole percentage: 0.75 becomes 75, and 1.234 becomes 123.
        int roundedScale = Math.round(scale * 100.0F);
        if (!eventBuilder.b.B()) {
          eventBuilder.l();
        }
        event = (WallpaperLogEvent) eventBuilder.b;
        event.b |= 0x20;
        event.h = roundedScale;
        if (!eventBuilder.b.B()) {
          eventBuilder.l();
        }
        event = (WallpaperLogEvent) eventBuilder.b;
        event.b |= 0x100;
        event.k = textColor;
        if (!eventBuilder.b.B()) {
          eventBuilder.l();
        }
        event = (WallpaperLogEvent) eventBuilder.b;
        event.b |= 0x10;
        event.g = isAnimated;
        WallpaperLogEvent wallpaperEvent = (WallpaperLogEvent) eventBuilder.i();
        logger.logEvent(wallpaperEvent);
      }
    } catch (ExecutionException e) {
      Log.e(TAG, "Remove the asset id type map failed " + assetId);
    }
    // The return value is the count of deleted rows that ContentResolver.delete reports to the
    // caller.
    return isChecked ? 1 : 0;
  }

  @Override
  public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    // Handles the config_preview URI. isAssetIdCurrent stores the asset id as the preview id and
    // returns 1 only if reading it back gives the same value. When both description support and
    // content handling are on, the method returns 1 at once and stores nothing.
    String fileName = ConfigUris.readQueryParameter(getContext(), uri, "config_preview");
    if (!TextUtils.isEmpty(fileName) && !TextUtils.equals(fileName, "null")) {
      if (WallpaperUtils.isDescriptionSupported()
          && WallpaperUtils.isContentHandlingEnabled()) {
        return 1;
      }
      return isAssetIdCurrent(fileName) ? 1 : 0;
    }
    // Handles the clean_preview URI. A mismatch between the given id and the stored preview id is
    // only logged. The preview id is then reset to "", and the method returns 1 if that reset is
    // read back. If reading the current preview id fails, control falls through to the checks
    // below.
    String previewingAssetId = ConfigUris.readQueryParameter(getContext(), uri, "clean_preview");
    if (!TextUtils.isEmpty(previewingAssetId) && !TextUtils.equals(previewingAssetId, "null")) {
      ListeningFuture previewFuture = wallpaperRepository.getPreviewAssetId();
      try {
        String assetIdInPreview = (String) FutureResults.awaitResult(previewFuture);
        if (!TextUtils.equals(previewingAssetId, assetIdInPreview)) {
          Log.w(TAG, previewingAssetId + " matches no previewing " + assetIdInPreview);
        }
        return isAssetIdCurrent("") ? 1 : 0;
      } catch (ExecutionException e) {
        Log.e(TAG, "Get the asset id failed " + previewingAssetId);
      }
    }
    // Toggle rule: a stored 1 becomes 0, and any other value becomes 1. Example: stored 0, then 1
    // is written and read back, and the method returns 1 because 1 differs from 0. If the write
    // fails, setEffectValue returns 0, which equals the old 0, so the result is 0.
    if (TextUtils.equals("enable_animation", uri.getLastPathSegment())) {
      int oldValue = getAnimationEnabledValue();
      int newValue = setEffectValue(oldValue == 1 ? 0 : 1);
      // The new value is posted through the MutableValue held by AnimationPreferenceHolder and
      // logged as an on or off toggle.
      MutableValue logger = AnimationPreferenceHolder.get();
      EffectEventBuilder loggerBuilder = new EffectEventBuilder((char[]) null);
      loggerBuilder.setAnimationEffect();
      loggerBuilder.setValue(newValue);
      logger.postValue(loggerBuilder.build());
      EmojiLogger.getInstance(getContext()).logToggle(newValue == 1);
      return newValue != oldValue ? 1 : 0;
    }

    // The clean-effect URI is recognized by comparing the whole URI string, so the query
    // parameters and their order must match exactly. It always forces the effect to 0 and returns
    // 1 when the value read back is 0.
    if (TextUtils.equals(ConfigUris.getCleanEffectUri(getContext()).toString(), uri.toString())) {
      int newValue = setEffectValue(0);
      MutableValue logger = AnimationPreferenceHolder.get();
      EffectEventBuilder loggerBuilder = new EffectEventBuilder((char[]) null);
      loggerBuilder.setAnimationEffect();
      loggerBuilder.setValue(newValue);
      logger.postValue(loggerBuilder.build());
      EmojiLogger.getInstance(getContext()).logToggle(newValue == 1);
      return newValue == 0 ? 1 : 0;
    }
    // Any URI not handled above changes nothing.
    return 0;
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // The thumbnail file is rewritten under syncLock, so openAssetFile cannot open it mid-write.
    // The context used for rendering comes from optionalProvider mapped with the new
    // configuration, or from the fallback supplier when the optional is empty.
    synchronized (syncLock) {
      Context providerContext =
          (Context)
              optionalProvider
                  .map(new WallpaperFunction(this, newConfig, 0))
                  .orElseGet(new OptionSupplier(this, 1));
      WallpaperUtil.saveThumbnail(providerContext, loadDefaultBitmap(providerContext));
    }
  }

  @Override
  public final AssetFileDescriptor openAssetFile(Uri uri, String mode)
      throws FileNotFoundException {
    // Only this authority's thumbnail parameters are served here; any other authority goes to the
    // default ContentProvider behavior.
    if (!TextUtils.equals(uri.getAuthority(), "com.google.android.apps.emojiwallpaper.config")) {
      return super.openAssetFile(uri, mode);
    }
    // Any non-empty category_thumbnail value returns the same single file from the app's files
    // directory, the one written by onCreate and onConfigurationChanged.
    String category = uri.getQueryParameter("category_thumbnail");
    if (!TextUtils.isEmpty(category)) {
      synchronized (syncLock) {
        return openFileDescriptor(
            new File(getContext().getFilesDir(), WallpaperUtil.getThumbnailName(getContext())));
      }
    }
    String assetId = uri.getQueryParameter("wallpaper_thumbnail");
    if (TextUtils.isEmpty(assetId)) {
      return super.openAssetFile(uri, mode);
    }
    // The New Wallpaper tile has no saved file, so its thumbnail is rendered on demand by
    // openDefaultThumbnail.
    if (TextUtils.equals("asset_id_create", assetId)) {
      return openDefaultThumbnail();
    }
    AssetFileDescriptor fileDescriptor = null;
    // Files are scanned linearly, and a file matches when its name decoded by fromFileName equals
    // the requested asset id. Only the first match is used.
    for (File file : listWallpaperFiles()) {
      String fastName = WallpaperUtil.fromFileName(file.getName());
      if (!TextUtils.equals(assetId, fastName)) {
        continue;
      }
      synchronized (getFileLock(file)) {
        WallpaperMetadata metadata = WallpaperUtil.readMetadata(file.getPath());
        // The color array order is emoji color first and background second. saveWallpaperPreview
        // reads the same indices when it re-renders.
        ColorOption theme =
            new ColorOption(
                "",
                null,
                new int[] {
                  metadata.getEmojiColor(),
                  metadata.getBackgroundColor()
                });

        // In light mode, a saved dark theme is re-rendered in its light counterpart and the file
        // is overwritten; night mode does the reverse. An undefined night mode leaves the file
        // unchanged. All of this runs under the file's lock, so concurrent readers see either the
        // old file or the new one.
        int currentNightMode =
            getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
          case Configuration.UI_MODE_NIGHT_NO:
            if (previewHelper.isDarkOption(theme)) {
              ColorOption lightTheme = previewHelper.getLightOption(theme);
              saveWallpaperPreview(fastName, metadata, lightTheme);
            }
            break;
          case Configuration.UI_MODE_NIGHT_YES:
            if (previewHelper.isLightOption(theme)) {
              ColorOption darkTheme = previewHelper.getDarkOption(theme);
              saveWallpaperPreview(fastName, metadata, darkTheme);
            }
            break;
          default:
        }
      }
      // The descriptor is opened after the lock is released and always reflects the file as it
      // stands at that moment.
      fileDescriptor = openFileDescriptor(file);
      break;
    }

    // If no saved file matches the id, the default ContentProvider handling runs instead.
    if (fileDescriptor != null) {
      return fileDescriptor;
    }

    return super.openAssetFile(uri, mode);
  }

  @Override
  public final Cursor query(
      Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // Below API 34, queries are answered only when the provider flag allows them; otherwise an
    // empty cursor with no columns is returned.
    if (!(Build.VERSION.SDK_INT >= 34) && !ProviderFlags.INSTANCE.get().isQueryEnabled()) {
      return new MatrixCursor(new String[0]);
    }
    Context context = getContext();
    Resources resources = context.getResources();
    String categoryId = resources.getString(R.string.category_id);
    String categoryTitle = resources.getString(R.string.category_title);
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = 4;
    int matchCode = uriMatcher.match(uri);
    switch (matchCode) {
      // Returns a single category row whose thumbnail URI points back to openAssetFile's
      // category_thumbnail branch.
      case 1:
        MatrixCursor categoryDirectory = new MatrixCursor(ConfigUris.CATEGORY_PROJECTION);
        categoryDirectory.addRow(
            new Object[] {
              categoryId,
              categoryTitle,
              ConfigUris.buildUri(context, categoryId, "category_thumbnail"),
              "55"
            });
        return categoryDirectory;
      case 2:
        WallpaperUtil.getInstance();
        // Deletes the New Wallpaper tile image so openDefaultThumbnail renders it fresh on the
        // next open. Both places lock on this provider instance, because openDefaultThumbnail is a
        // synchronized instance method, so a delete cannot interleave with a render.
        File file = WallpaperUtil.getWallpaperFile(getContext());
        synchronized (this) {
          file.delete();
        }
        File[] files = listWallpaperFiles();
        // MatrixCursor.RowBuilder.add by column name ignores names missing from the projection.
        // That lets the same add chains below, including the content-handling column, serve both
        // projections.
        MatrixCursor matrixCursor =
            WallpaperUtils.isDescriptionSupported() && WallpaperUtils.isContentHandlingEnabled()
                ? new MatrixCursor(ConfigUris.WALLPAPER_PROJECTION_V2)
                : new MatrixCursor(ConfigUris.WALLPAPER_PROJECTION);
        try {
          // Add the New Wallpaper tile
          matrixCursor
              .newRow()
              .add("asset_id", "asset_id_create")
              .add("category_id", categoryId)
              .add("wallpaper_title", PatternTypes.getTitle(context, 1))
              .add(
                  "wallpaper_author",
                  context.getString(R.string.wallpaper_author_emoji))
              .add("wallpaper_description", "")
              .add(
                  "wallpaper_content_description",
                  context.getString(R.string.new_wallpaper_content_description))
                  .add(
                      "wallpaper_description_content_handling",
                      WallpaperUtils.isDescriptionSupported()
                              && WallpaperUtils.isContentHandlingEnabled()
                          ? marshallParcelable(buildWallpaperDescription("asset_id_create"))
                          : null)
              .add(
                  "wallpaper_thumbnail",
                  ConfigUris.buildUri(context, "asset_id_create", "wallpaper_thumbnail"))
              .add(
                  "wallpaper_config_preview_uri",
                  ConfigUris.buildUri(context, "asset_id_create", "config_preview"))
              .add(
                  "wallpaper_clean_preview_uri",
                  ConfigUris.buildUri(context, "asset_id_create", "clean_preview"))
              .add("wallpaper_delete_uri", "")
              .add("wallpaper_share_uri", getShareUri(WallpaperUtil.getWallpaperFile(context)))
              .add("wallpaper_group_name", context.getString(R.string.group_title_create))
              .add("wallpaper_is_applied", 0)
              .add("wallpaper_effects_bottom_sheet_title", "")
              .add("wallpaper_effects_bottom_sheet_subtitle", "")
              .add("wallpaper_effects_current_id", "")
              .add("wallpaper_effects_clear_uri", "");

          // Without saved files, the cursor holds only the New Wallpaper tile.
          if (files == null || files.length <= 0) {
            return matrixCursor;
          }
          // Saved wallpapers are listed in descending order of the long key that
          // WallpaperFileSortKey computes for each file.
          Arrays.sort(
              files,
              Comparator.comparingLong(new WallpaperFileSortKey(this)).reversed());
          for (int i = 0; i < files.length; i++) {
            File wallpaperFile = files[i];
            WallpaperMetadata metadata;
            // The metadata is read under the file's lock so that a concurrent night-mode re-render
            // in openAssetFile is not seen half-written.
            synchronized (getFileLock(wallpaperFile)) {
              metadata = WallpaperUtil.readMetadata(wallpaperFile.getPath());
            }
            // Files whose metadata equals the default are not listed.
            if (metadata.equals(WallpaperMetadata.defaultBuilder().build())) continue;
            String assetId = WallpaperUtil.fromFileName(wallpaperFile.getName());
            WallpaperMetadata homeMetadata =
                (WallpaperMetadata) FutureResults.awaitResult(wallpaperRepository.getHomeMetadata());
            final boolean isSelected;
            // With saving enabled, a row counts as applied only if the emoji live wallpaper
            // service is the active wallpaper on that screen, the stored asset id matches, and the
            // stored metadata equals the file's. Without saving enabled, equality with the home
            // metadata alone decides it.
            if (WallpaperUtils.isSaveWallpaperEnabled()) {
              WallpaperMetadata lockMetadata =
                  (WallpaperMetadata) FutureResults.awaitResult(wallpaperRepository.getLockMetadata());
              boolean finalIsHomeServiceSet =
                  isEmojiServiceSet(WallpaperManager.FLAG_SYSTEM);
              boolean finalIsLockServiceSet =
                  isEmojiServiceSet(WallpaperManager.FLAG_LOCK);

              String homeAssetId = (String) FutureResults.awaitResult(wallpaperRepository.getHomeAssetId());
              String lockAssetId = (String) FutureResults.awaitResult(wallpaperRepository.getLockAssetId());

              boolean isHomeSelected = false;
              boolean isLockSelected = false;

              if (finalIsHomeServiceSet
                  && TextUtils.equals(assetId, homeAssetId)
                  && metadata.equals(homeMetadata)) {
                isHomeSelected = true;
              }
              if (finalIsLockServiceSet
                  && TextUtils.equals(assetId, lockAssetId)
                  && metadata.equals(lockMetadata)) {
                isLockSelected = true;
              }
              isSelected = isHomeSelected || isLockSelected;
            } else {
              isSelected = metadata.equals(homeMetadata);
            }
            Object[] args = {formatModifiedDate(wallpaperFile.lastModified())};
            matrixCursor
                .newRow()
                .add("asset_id", assetId)
                .add("category_id", categoryId)
                .add("wallpaper_title", PatternTypes.getTitle(context, metadata.getPattern()))
                .add(
                    "wallpaper_author",
                        context.getString(R.string.wallpaper_author_emoji))
                .add(
                    "wallpaper_description",
                    context.getString(R.string.wallpaper_modified_date_description, args))
                .add(
                    "wallpaper_content_description",
                    WallpaperContentDescriptions.describe(context, previewHelper, assetId))
                  .add(
                      "wallpaper_description_content_handling",
                      WallpaperUtils.isDescriptionSupported()
                              && WallpaperUtils.isContentHandlingEnabled()
                          ? marshallParcelable(buildWallpaperDescription(assetId))
                          : null)
                .add(
                    "wallpaper_thumbnail",
                    ConfigUris.buildUri(context, assetId, "wallpaper_thumbnail"))
                .add(
                    "wallpaper_config_preview_uri",
                    ConfigUris.buildUri(context, assetId, "config_preview"))
                .add(
                    "wallpaper_clean_preview_uri",
                    ConfigUris.buildUri(context, assetId, "clean_preview"))
                .add("wallpaper_delete_uri", ConfigUris.buildUri(context, assetId, "delete"))
                .add("wallpaper_share_uri", getShareUri(wallpaperFile))
                .add("wallpaper_group_name", context.getString(R.string.group_title_new))
                .add("wallpaper_is_applied", isSelected ? 1 : 0)
                .add(
                    "wallpaper_effects_bottom_sheet_title",
                    context.getString(R.string.customization_bottom_sheet_title))
                .add(
                    "wallpaper_effects_bottom_sheet_subtitle",
                    context.getString(R.string.customization_bottom_sheet_subtitle))
                .add(
                    "wallpaper_effects_current_id", 
                    getAnimationEnabledValue() > 0 ? "enable_animation" : "")
                .add(
                    "wallpaper_effects_clear_uri",
                        ConfigUris.getCleanEffectUri(context));
          }
          return matrixCursor;
        } catch (ExecutionException e) {
          Log.e(TAG, "Failed getting wallpaper metadata.");
          return matrixCursor;
        }
      case 3:
        // The name of the effect.
        final String effectName = "enable_animation";
        // This URI's authority is the provider's, and update recognizes it by its
        // last path segment "enable_animation".
        MatrixCursor effectsDirectory = new MatrixCursor(ConfigUris.EFFECTS_TOGGLE_PROJECTION);
        // Values follow EFFECTS_TOGGLE_PROJECTION positionally: the toggle URI, then the title,
        // then the effect id.
        effectsDirectory.addRow(
            new Object[] {
              new Uri.Builder()
                  .scheme("content")
                  .authority("com.google.android.apps.emojiwallpaper.config")
                  .appendPath(effectName)
                  .build(),
              context.getString(R.string.wallpaper_effects_animation_title),
              effectName
            });
        return effectsDirectory;
      case 4:
        {
          // A missing or non-numeric destination parses as -1 and goes to the default branch,
          // which saves for the home screen only.
          String destinationString = uri.getQueryParameter("destination");
          int destinationValue;
          try {
            destinationValue = Integer.parseInt(destinationString);
          } catch (NumberFormatException ex) {
            Log.w(
                TAG,
                "Unable to parse the string to the integer. String = " + destinationString);
            destinationValue = -1;
          }

          String uuid;
          String homeAssetId;
          String lockAssetId;
          WallpaperMetadata selectedHomeMetadata;
          WallpaperMetadata selectedLockMetadata;
          try {
            // The stored preview id is stripped of its "asset_id_editing_" prefix. For example,
            // "asset_id_editing_asset_id_home" becomes "asset_id_home", and the next step resolves
            // that to the stored home id.
            uuid =
                ((String) FutureResults.awaitResult(wallpaperRepository.getPreviewAssetId()))
                    .replace("asset_id_editing_", "");
            homeAssetId = (String) FutureResults.awaitResult(wallpaperRepository.getHomeAssetId());
            lockAssetId = (String) FutureResults.awaitResult(wallpaperRepository.getLockAssetId());

            selectedHomeMetadata = (WallpaperMetadata) FutureResults.awaitResult(wallpaperRepository.getHomeMetadata());
            selectedLockMetadata = (WallpaperMetadata) FutureResults.awaitResult(wallpaperRepository.getLockMetadata());
          } catch (ExecutionException e) {
            Log.e(TAG, "Unable to get preview wallpaper assetId", e);
            return new MatrixCursor(new String[0]);
          }

          // The renderer takes its emojis, pattern, scale and colors from the values held by
          // EmojiDefaults, NoneCategoryCache, WallpaperUtil.getLogger and ColorOptionsCache. When
          // ColorOptionsCache holds null, the renderer keeps its own default colors.
          EmojiPatternRenderer screen = new EmojiPatternRenderer(context);
          screen.typeface = FallbackFonts.getFont(getContext(), R.font.dancing_script_bold);
          screen.emojiItems = ((EmojiInput) EmojiDefaults.getCache().getValue()).emojiInputTexts;
          screen.patternType =
              ((EmojiCategory) NoneCategoryCache.getStore().getValue()).categoryId;
          screen.setScale((Float) WallpaperUtil.getLogger().getValue());
          if (ColorOptionsCache.getCache().getValue() != null) {
            screen.textColor = ((ColorOption) ColorOptionsCache.getCache().getValue()).getColors()[0];
            screen.backgroundColor =
                ((ColorOption) ColorOptionsCache.getCache().getValue()).getColors()[1];
          }
          // The current window bounds become the canvas size recorded in the metadata.
          // saveRenderedWallpaper later reads that canvas height back from the metadata.
          Rect bounds =
              getContext().getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();

          WallpaperMetadataBuilder metadataBuilder = WallpaperMetadata.defaultBuilder();
          metadataBuilder.setEmojis(screen.emojiItems);
          metadataBuilder.setPattern(screen.patternType);
          metadataBuilder.setPatternScale(screen.scale);
          metadataBuilder.setEmojiColor(screen.textColor);
          metadataBuilder.setBackgroundColor(screen.backgroundColor);
          metadataBuilder.setCanvasWidth(bounds.width());
          metadataBuilder.setCanvasHeight(bounds.height());
          // The seed is fixed, so every save made here stores the same seed value.
          metadataBuilder.setRandomSeed(10L);
          WallpaperMetadata newMetadata = metadataBuilder.build();
          // Id resolution: an empty id or a "create" placeholder gets a fresh UUID, and the home
          // or lock placeholders take the stored home or lock id. If that stored id is empty, a
          // fresh UUID is used instead.
          if (TextUtils.isEmpty(uuid) || uuid.contains("asset_id_create")) {
            uuid = UUID.randomUUID().toString();
          } else if (uuid.contains("asset_id_home")) {
            uuid = homeAssetId;
          } else if (uuid.contains("asset_id_lock")) {
            uuid = lockAssetId;
          }
          if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
          }

          try {
            // Destination 1 saves for the lock screen, 2 saves for both screens, and anything else
            // saves for the home screen. On a one-screen save, when the id is the other screen's
            // and the new metadata differs from that screen's, a fresh UUID is taken so the other
            // screen's file is not overwritten.
            switch (destinationValue) {
              case 1:
                if (uuid.equals(homeAssetId) && !newMetadata.equals(selectedHomeMetadata)) {
                  uuid = UUID.randomUUID().toString();
                }
                saveRenderedWallpaper(uuid, newMetadata, screen);
                FutureResults.awaitResult(wallpaperRepository.setLockMetadata(newMetadata));
                FutureResults.awaitResult(wallpaperRepository.setLockAssetId(uuid));
                break;
              case 2:
                saveRenderedWallpaper(uuid, newMetadata, screen);
                FutureResults.awaitResult(wallpaperRepository.setHomeMetadata(newMetadata));
                FutureResults.awaitResult(wallpaperRepository.setLockMetadata(newMetadata));
                FutureResults.awaitResult(wallpaperRepository.setHomeAssetId(uuid));
                FutureResults.awaitResult(wallpaperRepository.setLockAssetId(uuid));
                break;
              default:
                if (uuid.equals(lockAssetId) && !newMetadata.equals(selectedLockMetadata)) {
                  uuid = UUID.randomUUID().toString();
                }
                saveRenderedWallpaper(uuid, newMetadata, screen);
                FutureResults.awaitResult(wallpaperRepository.setHomeMetadata(newMetadata));
                FutureResults.awaitResult(wallpaperRepository.setHomeAssetId(uuid));
            }
          } catch (ExecutionException e) {
            Log.e(TAG, "Unable to set home wallpaper metadata", e);
            return new MatrixCursor(new String[0]);
          }

          int type = newMetadata.getPattern();
          File wallpaperFile =
              new File(WallpaperUtil.getWallpaperDir(context), WallpaperUtil.toFileName(uuid));
          String modifiedDate = formatModifiedDate(wallpaperFile.lastModified());
          MatrixCursor cursor =
              WallpaperUtils.isDescriptionSupported() && WallpaperUtils.isContentHandlingEnabled()
                  ? new MatrixCursor(ConfigUris.WALLPAPER_PROJECTION_V2)
                  : new MatrixCursor(ConfigUris.WALLPAPER_PROJECTION);
          // The saved wallpaper comes back as a single row marked applied, with the same columns
          // as the listing rows.
          cursor
              .newRow()
              .add("asset_id", uuid)
              .add("category_id", categoryId)
              .add("wallpaper_title", PatternTypes.getTitle(context, type))
              .add(
                  "wallpaper_author",
                      context.getString(R.string.wallpaper_author_emoji))
              .add(
                  "wallpaper_description",
                  context.getString(R.string.wallpaper_modified_date_description, modifiedDate))
                .add(
                    "wallpaper_description_content_handling",
                    WallpaperUtils.isDescriptionSupported()
                            && WallpaperUtils.isContentHandlingEnabled()
                        ? marshallParcelable(buildWallpaperDescription(uuid))
                        : null)
              .add(
                  "wallpaper_content_description",
                  WallpaperContentDescriptions.describe(context, previewHelper, uuid))
              .add("wallpaper_thumbnail", ConfigUris.buildUri(context, uuid, "wallpaper_thumbnail"))
              .add("wallpaper_config_preview_uri", ConfigUris.buildUri(context, uuid, "config_preview"))
              .add("wallpaper_clean_preview_uri", ConfigUris.buildUri(context, uuid, "clean_preview"))
              .add("wallpaper_delete_uri", ConfigUris.buildUri(context, uuid, "delete"))
              .add("wallpaper_share_uri", getShareUri(wallpaperFile))
              .add("wallpaper_group_name", context.getString(R.string.group_title_new))
              .add("wallpaper_is_applied", 1)
              .add(
                  "wallpaper_effects_bottom_sheet_title",
                  context.getString(R.string.customization_bottom_sheet_title))
              .add(
                  "wallpaper_effects_bottom_sheet_subtitle",
                  context.getString(R.string.customization_bottom_sheet_subtitle))
              .add(
                  "wallpaper_effects_current_id", 
                  getAnimationEnabledValue() > 0 ? "enable_animation" : "")
              .add(
                  "wallpaper_effects_clear_uri",
                      ConfigUris.getCleanEffectUri(context));
          return cursor;
        }
      // Adds one row for home and one for lock, in that order. An empty id adds no row, and a
      // failure reading the lock id keeps the home row already added.
      case 5:
        MatrixCursor currentWallpapersCursor =
            WallpaperUtils.isDescriptionSupported() && WallpaperUtils.isContentHandlingEnabled()
                ? new MatrixCursor(ConfigUris.DESTINATION_PROJECTION_V2)
                : new MatrixCursor(ConfigUris.DESTINATION_PROJECTION);
        try {
          String homeAssetId = (String) FutureResults.awaitResult(wallpaperRepository.getHomeAssetId());
          addPreviewRow(currentWallpapersCursor, homeAssetId, "home");

          String lockAssetId = (String) FutureResults.awaitResult(wallpaperRepository.getLockAssetId());
          addPreviewRow(currentWallpapersCursor, lockAssetId, "lock");
        } catch (ExecutionException e) {
          Log.e(TAG, "Unable to get currently set wallpaper metadata", e);
        }
        return currentWallpapersCursor;
      default:
    }
    return new MatrixCursor(new String[0]);
  }

  /**
   * Runs under this provider's monitor, the same one query's tile deletion uses. It renders only
   * when the file is missing: the drawable must be a LayerDrawable with an R.id.background layer,
   * and that layer is tinted with the default color in SRC_IN mode before saving.
   */
  private synchronized AssetFileDescriptor openDefaultThumbnail() throws FileNotFoundException {
    File file = WallpaperUtil.getWallpaperFile(getContext());
    if (!file.exists()) {
      LayerDrawable layerDrawable =
          (LayerDrawable)
              getContext().getResources().getDrawable(R.drawable.ic_pixel_enlightenment, null);
      layerDrawable
          .findDrawableByLayerId(R.id.background)
          .setColorFilter(
              new PorterDuffColorFilter(
                  getContext().getColor(R.color.default_wallpaper_color),
                  PorterDuff.Mode.SRC_IN));
      Bitmap bitmap = drawToBitmap(layerDrawable);
      WallpaperUtil.saveCreatingWallpaper(getContext(), bitmap);
    }
    return openFileDescriptor(file);
  }

  /**
   * Returns the stored flag, or 0 when the read fails. query treats any value above 0 as the
   * effect being on.
   */
  final int getAnimationEnabledValue() {
    ListeningFuture animationFuture = wallpaperRepository.getAnimationEnabled();
    try {
      return (Integer) FutureResults.awaitResult(animationFuture);
    } catch (ExecutionException e) {
      Log.e(TAG, "No enable animation preference is available", e);
      return 0;
    }
  }

  /**
   * Writes the value, waits for the write, then returns the value read back rather than the
   * argument. Any failure returns 0.
   */
  final int setEffectValue(int newValue) {
    ListeningFuture updateFuture =
        ((ActionDispatcher) wallpaperRepository.coreMessaging)
            .update(new EnableAnimationModifier(newValue), SameThreadExecutor.INSTANCE);
    try {
      FutureResults.awaitResult(updateFuture);
      return (Integer) FutureResults.awaitResult(wallpaperRepository.getAnimationEnabled());
    } catch (ExecutionException e) {
      Log.e(TAG, "Update the effect failed enable_animation");
      return 0;
    }
  }

  /**
   * Stores the id as the preview id and confirms it by reading it back. If either future fails,
   * the read-back stays null, so the result is false for any non-null id.
   */
  private boolean isAssetIdCurrent(String assetId) {
    String assetIdCurrent = null;
    ListeningFuture updateFuture = wallpaperRepository.setPreviewAssetId(assetId);
    try {
      FutureResults.awaitResult(updateFuture);
      assetIdCurrent =  (String) FutureResults.awaitResult(wallpaperRepository.getPreviewAssetId());
    } catch (ExecutionException e) {
      Log.e(TAG, "Update the asset id failed " + assetId);
    }
    return TextUtils.equals(assetIdCurrent, assetId);
  }

  /**
   * The bitmap takes the drawable's intrinsic size. A drawable without an intrinsic size reports
   * -1, and Bitmap.createBitmap rejects non-positive sizes with IllegalArgumentException.
   */
  private static Bitmap drawToBitmap(Drawable drawable) {
    final Bitmap bitmap =
        Bitmap.createBitmap(
            drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  /**
   * Opens the file read-only as one whole-file segment: offset 0 with an unknown length.
   */
  private static AssetFileDescriptor openFileDescriptor(File file) throws FileNotFoundException {
    ParcelFileDescriptor fileDescriptor =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    return new AssetFileDescriptor(fileDescriptor, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
  }

  /**
   * The drawable resource comes from optionalProvider through SwitchFunction(1), or is the default
   * category thumbnail when the optional is empty.
   */
  private Bitmap loadDefaultBitmap(Context context) {
    return drawToBitmap(
        context.getDrawable(
            (Integer) optionalProvider.map(new SwitchFunction(1)).orElse(R.drawable.category_thumbnail_default)));
  }

  private void saveWallpaperPreview(
      String assetId, WallpaperMetadata metadata, ColorOption theme) {
    EmojiPatternRenderer screen = new EmojiPatternRenderer(getContext());
    screen.typeface = FallbackFonts.getFont(getContext(), R.font.dancing_script_bold);
    screen.emojiItems = FixedList.copyOf(metadata.getEmojis());
    screen.patternType = metadata.getPattern();
    screen.setScale(metadata.getPatternScale());
    screen.textColor = theme.getColors()[0];
    screen.backgroundColor = theme.getColors()[1];

    Context context = getContext();
    // The bitmap width comes from getWallpaperWidth and the height from the metadata's stored
    // canvas height. drawBitmapCentered then derives the exported bitmap from this full-size
    // bitmap.
    Bitmap fullSizeBitmap =
        Bitmap.createBitmap(
            WallpaperUtils.getWallpaperWidth(new EmojiRepository(context.getResources()), metadata),
            metadata.getCanvasHeight(),
            Bitmap.Config.ARGB_8888);
    Canvas fullSizeCanvas = new Canvas();
    fullSizeCanvas.setBitmap(fullSizeBitmap);
    screen.draw(fullSizeCanvas);
    Context exportContext = getContext();
    Bitmap exportBitmap = WallpaperRenderUtils.drawBitmapCentered(metadata, fullSizeBitmap);
    // The metadata is saved with the switched colors, so later reads of this file, including
    // openAssetFile's night-mode check, see the new theme rather than the old one.
    WallpaperMetadataBuilder metadataBuilder = new WallpaperMetadataBuilder(metadata);
    metadataBuilder.setEmojiColor(theme.getColors()[0]);
    metadataBuilder.setBackgroundColor(theme.getColors()[1]);

    WallpaperUtil.exportWallpaper(
        exportContext, assetId, exportBitmap, metadataBuilder.build(), false);
  }

  /**
   * The which argument is FLAG_SYSTEM or FLAG_LOCK. getWallpaperInfo returns null when that screen
   * shows a static image, which counts as not set.
   */
  private boolean isEmojiServiceSet(int which) {
    WallpaperInfo info =
        WallpaperManager.getInstance(getContext()).getWallpaperInfo(which);
    return info != null
        && TextUtils.equals(
            info.getServiceName(),
            "com.google.android.apps.pixel.emojiwallpaper.EmojiWallpaperService");
  }

  private File[] listWallpaperFiles() {
    // Like File.listFiles, this returns null when the directory is missing or unreadable; query
    // checks for that case.
    return WallpaperUtil.getWallpaperDir(getContext()).listFiles();
  }

  private String formatModifiedDate(long modifiedTime) {
    // An ICU skeleton, not a fixed pattern: getInstanceForSkeleton orders the year, month,
    // weekday, day and 12-hour time as the first configured locale prefers.
    String formatUTC = "yMMMEd, h:mm a";
    Locale locale = getContext().getResources().getConfiguration().getLocales().get(0);
    DateFormat simpleDateFormat = DateFormat.getInstanceForSkeleton(formatUTC, locale);
    return simpleDateFormat.format(new Date(modifiedTime));
  }

  /**
   * Builds the same kind of URI FileProvider would. Among the configured roots that pass the FilePathStrategy.isUnderRoot
   * check, the one with the longest path wins. Its path is cut from the front of the canonical
   * file path and the root's name is put in its place. For example, a root named "w" at "/x/files"
   * and a file "/x/files/a/b.png" give the path "w/a/b.png". Throws IllegalArgumentException when
   * the canonical path cannot be resolved or no root matches.
   */
  final Uri getShareUri(File file) {
    FilePathStrategy fileProvider =
        FileProvider.b(getContext(), "com.google.android.apps.emojiwallpaper.fileprovider");

    String filePath;
    try {
      filePath = file.getCanonicalPath();
    } catch (IOException e) {
      throw new IllegalArgumentException(
          "Failed to resolve canonical path for " + file);
    }

    // Longest-match selection lets nested roots work: with roots at "/x/files" and "/x/files/w", a
    // file under "/x/files/w" gets the inner root.
    Map.Entry<String, File> deepestRoot = null;
    for (Map.Entry<String, File> entry :
        ((HashMap<String, File>) fileProvider.roots).entrySet()) {
      final File root = entry.getValue();
      final String rootPath = root.getPath();
      if (FilePathStrategy.isUnderRoot(filePath, rootPath)) {
        if (deepestRoot == null || rootPath.length() > deepestRoot.getValue().getPath().length()) {
          deepestRoot = entry;
        }
      }
    }

    if (deepestRoot == null) {
      throw new IllegalArgumentException(
          "Failed to find configured root that contains " + filePath);
    }

    final String rootPath = deepestRoot.getValue().getPath();
    final String subPart;
    // Strips the root path plus the separator after it. "/x/files/" drops 9 characters, while
    // "/x/files" drops 8 plus 1 for the following "/".
    if (rootPath.endsWith("/")) {
      subPart = filePath.substring(rootPath.length());
    } else {
      subPart = filePath.substring(rootPath.length() + 1);
    }

    // The root name is encoded completely, and the sub-path keeps its "/" separators. For example,
    // "a b/c.png" becomes "a%20b/c.png".
    final String encodedPath =
        Uri.encode(deepestRoot.getKey()) + '/' + Uri.encode(subPart, "/");
    final Uri uri =
        new Uri.Builder()
            .scheme("content")
            .authority((String) fileProvider.authority)
            .encodedPath(encodedPath)
            .build();

    // Read permission on this exact URI is granted to the package named in the call, so that
    // package can open the shared file.
    getContext()
        .grantUriPermission(
            "com.google.android.apps.wallpaper",
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION);

    return uri;
  }

  public final Object getFileLock(File file) {
    // putIfAbsent followed by get means every concurrent caller ends up with the same stored
    // object, even though each call allocates a candidate.
    String key = file.getPath();
    fileLocks.putIfAbsent(key, new Object());
    return fileLocks.get(key);
  }

  /**
   * Renders the renderer's current state at full size and exports the centered bitmap with the
   * given metadata. An empty id or a "create" placeholder is replaced here with a fresh UUID.
   */
  private void saveRenderedWallpaper(String assetId, WallpaperMetadata metadata, EmojiPatternRenderer screen) {
    Context context = getContext();
    Bitmap fullSizeBitmap =
        Bitmap.createBitmap(
            WallpaperUtils.getWallpaperWidth((new EmojiRepository(context.getResources())), metadata),
            metadata.getCanvasHeight(),
            Bitmap.Config.ARGB_8888);
    Canvas fullSizeCanvas = new Canvas();
    fullSizeCanvas.setBitmap(fullSizeBitmap);
    screen.draw(fullSizeCanvas);
    if (TextUtils.isEmpty(assetId) || assetId.contains("asset_id_create")) {
      assetId = UUID.randomUUID().toString();
    }
    WallpaperUtil.exportWallpaper(
        getContext(), assetId, WallpaperRenderUtils.drawBitmapCentered(metadata, fullSizeBitmap), metadata, false);
  }

  private void addPreviewRow(MatrixCursor cursor, String uuid, String destinationName) {
    // With no asset id stored for that screen, no row is added.
    if (TextUtils.isEmpty(uuid)) {
      // If there is no wallpaper, return early
      return;
    }
    Uri previewUri = ConfigUris.buildUri(getContext(), uuid, "config_preview");
    if (WallpaperUtils.isDescriptionSupported()
        && WallpaperUtils.isContentHandlingEnabled()) {
      cursor
          .newRow()
          .add("wallpaper_config_preview_uri", previewUri)
          .add("destination", destinationName)
          .add("wallpaper_description_content_handling",
              marshallParcelable(buildWallpaperDescription(uuid)));
    } else {
      // Without the extra column, values are added by position, so DESTINATION_PROJECTION must
      // list the preview URI before the destination name.
      cursor.addRow(new Object[] {previewUri, destinationName});
    }
  }

  private static WallpaperDescription buildWallpaperDescription(String assetId) {
    // Both the description id and its content bundle carry the asset id.
    PersistableBundle persistableBundle =
        mp.I(FixedMap.of("asset_id", assetId));

    return new WallpaperDescription.Builder().setId(assetId).setContent(persistableBundle).build();
  }

  private static byte[] marshallParcelable(Parcelable parcelable) {
    Parcel parcel = Parcel.obtain();
    // writeToParcel writes no class name, so a reader must already know the bytes hold a
    // WallpaperDescription and unmarshall them with its CREATOR.
    parcelable.writeToParcel(parcel, 0);
    byte[] bytes = parcel.marshall();
    // marshall copies the data into a new array before the parcel is returned to the pool, so the
    // bytes stay valid after recycle.
    parcel.recycle();
    return bytes;
  }

}
