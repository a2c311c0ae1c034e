/*
 * Backup agent for the emoji wallpaper. It registers a data store helper and a metadata helper
 * under fixed keys, and passes the data store helper a restore event logger when the platform
 * provides one.
 */
package com.google.android.apps.pixel.emojiwallpaper.backup;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupHelper;
import android.app.backup.BackupManager;
import android.app.backup.BackupRestoreEventLogger;
import android.content.Context;
import android.util.Log;

import unnamed.DataStoreHelper;
import unnamed.MetadataHelper;

/** This class is used to backup and restore emoji wallpaper datastore. */
public final class EmojiWallpaperBackupAgent extends BackupAgentHelper {
  private static final String TAG = "EmojiWallpaperBackupAgent";
  private static final String DATA_STORE_HELPER = "emoji_data_store";
  private static final String DATA_STORE_FILE_PATH = "emoji_data_module/shared/EmojiData.pb";
  private static final String METADATA_HELPER = "emoji_wallpaper_metadata";

  private BackupRestoreEventLogger mEventLogger;

  @Override
  public final void onCreate() {
    // The data store file lives in device-protected storage, so both the backup manager and the
    // data store helper use this context.
    Context deviceProtectedContext = getApplicationContext().createDeviceProtectedStorageContext();
    BackupManager backupManager = new BackupManager(deviceProtectedContext);
    // A direct logger is tried first. If the agent state rejects it, the delayed restore logger is
    // used instead. On platforms without the method, logging is skipped by passing null.
    try {
      mEventLogger = backupManager.getBackupRestoreEventLogger(this);
    } catch (IllegalStateException e) {
      Log.w(TAG, "Exception when getting BackupRestoreEventLogger, try DelayedRestoreLogger.");
      mEventLogger = backupManager.getDelayedRestoreLogger();
    } catch (NoSuchMethodError e) {
      Log.e(TAG, "No event logger for current Android version.");
      mEventLogger = null;
    }
    BackupHelper dataStoreHelper =
        new DataStoreHelper(deviceProtectedContext, mEventLogger, DATA_STORE_FILE_PATH);
    // Restore sends each entity to the helper whose key matches the key it was backed up with.
    // Renaming a key would stop older backups from reaching their helper.
    addHelper(DATA_STORE_HELPER, dataStoreHelper);
    BackupHelper metadataBackupHelper = new MetadataHelper(this);
    addHelper(METADATA_HELPER, metadataBackupHelper);
  }
}
