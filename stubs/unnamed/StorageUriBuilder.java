// Stand-in for the app-storage URI builder: android://<package>/files/<module>/<account>/<file>.
package unnamed;

import android.content.Context;
import android.net.Uri;

public class StorageUriBuilder {
    private final Context context;
    private String module;
    private String fileName;
    private String account;

    public StorageUriBuilder(Context context) {
        this.context = context;
    }

    public void setModule(String module) {
        if (!StorageUris.pattern.matcher(module).matches()) {
            throw new IllegalArgumentException("Invalid module name " + module);
        }
        this.module = module;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** The account part defaults to shared, the storage common to all accounts. */
    public void applyDefaults() {
        if (account == null) {
            account = "shared";
        }
    }

    public Uri build() {
        return new Uri.Builder().scheme("android").authority(context.getPackageName())
                .path("/files/" + module + "/" + account + "/" + fileName).build();
    }
}
