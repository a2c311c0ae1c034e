/*
 * performBackup reads the whole file and writes it as a single entity keyed by relativePath.
 * restoreEntity reads the incoming entity in full through readEntity and then overwrites the file
 * with it. IOExceptions in both paths are caught and logged under TAG, not thrown to the caller.
 * writeNewStateDescription writes nothing, so no state is kept between runs.
 */
package unnamed;

import android.app.backup.BackupDataInputStream;
import android.app.backup.BackupDataOutput;
import android.app.backup.BackupHelper;
import android.app.backup.BackupRestoreEventLogger;
import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Backs up one file of the app's files folder, the data store's, as one entity named by its
 * relative path, and writes it back on restore. Each outcome is reported to the event logger when
 * there is one.
 */
public final class DataStoreHelper implements BackupHelper {
    private static final String TAG = "DataStoreHelper";
    /**
     * This is the data type name used in every event-logger report from this helper.
     */
    private static final String DATA_TYPE = "emoji_data_store";

    private final Context context;
    private final BackupRestoreEventLogger eventLogger;
    /**
     * It is resolved against getFilesDir on each backup and restore.
     */
    private final String relativePath;

    public DataStoreHelper(Context context, BackupRestoreEventLogger eventLogger, String relativePath) {
        this.context = context;
        this.eventLogger = eventLogger;
        this.relativePath = relativePath;
    }

    private File getFile() {
        return new File(context.getFilesDir(), relativePath);
    }

    @Override
    public final void performBackup(ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState) {
        File file = getFile();
        // A missing file produces no entity and no logger report.
        if (!file.exists()) {
            return;
        }
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            // The header size and the data length are both the byte count, so an N-byte file gives
            // one entity of N bytes.
            data.writeEntityHeader(relativePath, bytes.length);
            data.writeEntityData(bytes, bytes.length);
            if (eventLogger != null) {
                eventLogger.logItemsBackedUp(DATA_TYPE, 1);
            }
        } catch (IOException e) {
            Log.e(TAG, "Failed to back up " + relativePath, e);
            if (eventLogger != null) {
                eventLogger.logItemsBackupFailed(DATA_TYPE, 1, e.getClass().getSimpleName());
            }
        }
    }

    /** The whole entity's bytes; IOException when it ends before its stated size. */
    static byte[] readEntity(BackupDataInputStream data) throws IOException {
        // data.size() is the entity's stated size. The loop is needed because read may return
        // fewer bytes than asked for. Example: with size 10, if the first read returns 6, the
        // second is asked for 4 bytes at offset 6.
        byte[] bytes = new byte[data.size()];
        int read = 0;
        while (read < bytes.length) {
            int n = data.read(bytes, read, bytes.length - read);
            // A negative count means the stream ended before its stated size.
            if (n < 0) {
                throw new IOException("Entity " + data.getKey() + " ended early");
            }
            read += n;
        }
        return bytes;
    }

    @Override
    public final void restoreEntity(BackupDataInputStream data) {
        File file = getFile();
        try {
            byte[] bytes = readEntity(data);
            // The parent folders are created so that a nested relative path can be written. If
            // they can't be made, opening the FileOutputStream throws and the failure branch runs.
            file.getParentFile().mkdirs();
            // FileOutputStream truncates an existing file, so the restored bytes replace it.
            // try-with-resources closes the stream even when write throws.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            if (eventLogger != null) {
                eventLogger.logItemsRestored(DATA_TYPE, 1);
            }
        } catch (IOException e) {
            // The exception's simple class name is passed to the logger as the failure's error.
            Log.e(TAG, "Failed to restore " + relativePath, e);
            if (eventLogger != null) {
                eventLogger.logItemsRestoreFailed(DATA_TYPE, 1, e.getClass().getSimpleName());
            }
        }
    }

    @Override
    public final void writeNewStateDescription(ParcelFileDescriptor newState) {
    }
}
