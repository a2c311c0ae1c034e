// Stand-in for the proto data store spec: the file URI and the message schema (its default instance).
package unnamed;

import android.net.Uri;

public class DataStoreSpec {
    final Uri uri;
    final dgj schema;

    DataStoreSpec(Uri uri, dgj schema) {
        this.uri = uri;
        this.schema = schema;
    }

    public static DataStoreSpecBuilder builder() {
        return new DataStoreSpecBuilder();
    }
}
