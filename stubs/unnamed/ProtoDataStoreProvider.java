// Stand-in for the app-storage backend: android://<package>/files/<path> is a file under the app's files dir,
// in device-protected storage, where the wallpaper can read it before the user unlocks and where the backup
// agent reads it.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class ProtoDataStoreProvider {
    private final Context context;

    public ProtoDataStoreProvider(EmojiRepository contextHolder) {
        this.context = ((Context) contextHolder.coreMessaging).createDeviceProtectedStorageContext();
    }

    String scheme() {
        return "android";
    }

    File toFile(Uri uri) {
        String path = uri.getPath();
        if (path == null || !path.startsWith("/files/")) {
            throw new IllegalArgumentException("Unsupported location " + uri);
        }
        return new File(context.getFilesDir(), path.substring("/files/".length()));
    }
}
