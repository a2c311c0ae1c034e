/*
 * Lists every file in the wallpaper directory and writes one JSON entity holding each file's
 * metadata and modification time. Restore reads that entity back and hands each key to one
 * MetadataRestoreFunction built over this helper and the parsed object. The two counters are
 * shared between this class and that function, and the summary log reads them once every key has
 * been tried.
 */
package unnamed;

import android.app.backup.BackupDataInputStream;
import android.app.backup.BackupDataOutput;
import android.app.backup.BackupHelper;
import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.android.apps.pixel.emojiwallpaper.R;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backs up the saved wallpapers as one JSON entity, {assetId: {"metadata": json, "last_modified":
 * ms}}, without their images. On restore each entry is drawn and exported again through
 * MetadataRestoreFunction, which counts it as restored or failed.
 */
public final class MetadataHelper implements BackupHelper {
    private static final String TAG = "WallpaperMetadataBackupHelper";
    private static final String ENTITY_KEY = "wallpaper_metadata";

    /**
     * Turns the metadata read from each file into the JSON string stored under "metadata".
     */
    public final JsonCodec codec = new JsonCodec();
    public final Context context;
    public final Typeface typeface;
    /**
     * Neither counter is reset, so the summary log reports totals since this helper was built,
     * even across several restores.
     */
    public int restoredCount;
    public int failedCount;

    public MetadataHelper(Context context) {
        this.context = context;
        this.typeface = FallbackFonts.getFont(context, R.font.dancing_script_bold);
    }

    @Override
    public final void performBackup(ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState) {
        // listFiles gives null when the directory is missing or unreadable; the loop treats that
        // as no files, so "{}" is still backed up.
        File[] files = WallpaperUtil.getWallpaperDir(context).listFiles();
        JSONObject all = new JSONObject();
        try {
            for (File file : files == null ? new File[0] : files) {
                JSONObject entry = new JSONObject();
                entry.put("metadata", codec.toJson(WallpaperUtil.readMetadata(file.getPath())));
                entry.put("last_modified", file.lastModified());
                // JSONObject.put replaces an earlier entry, so two files that map to the same
                // asset id keep only the later one.
                all.put(WallpaperUtil.fromFileName(file.getName()), entry);
            }
            byte[] bytes = all.toString().getBytes(StandardCharsets.UTF_8);
            // The header needs the UTF-8 byte count, not the string's length; emoji text makes the
            // two differ.
            data.writeEntityHeader(ENTITY_KEY, bytes.length);
            data.writeEntityData(bytes, bytes.length);
        } catch (JSONException | IOException e) {
            Log.e(TAG, "Failed to back up the wallpaper metadata", e);
        }
    }

    @Override
    public final void restoreEntity(BackupDataInputStream data) {
        try {
            byte[] bytes = DataStoreHelper.readEntity(data);
            JSONObject all = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            MetadataRestoreFunction restore = new MetadataRestoreFunction(this, all);
            for (Iterator<String> keys = all.keys(); keys.hasNext(); ) {
                String assetId = keys.next();
                try {
                    // Only unchecked failures are caught per entry, so one bad entry does not stop
                    // the others.
                    restore.apply(assetId);
                } catch (RuntimeException e) {
                    // A metadata string the adapter cannot parse fails only its own entry.
                    Log.e(TAG, "Failed to restore metadata of " + assetId, e);
                    failedCount++;
                }
            }
            Log.i(TAG, "Restored " + restoredCount + " wallpapers, " + failedCount + " failed");
        } catch (JSONException | IOException e) {
            Log.e(TAG, "Failed to read the backed-up wallpaper metadata", e);
        }
    }

    @Override
    public final void writeNewStateDescription(ParcelFileDescriptor newState) {
    }
}
