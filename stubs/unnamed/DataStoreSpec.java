// Stand-in for the proto data store spec: the file URI and the message schema (its default instance).
package unnamed;

import android.net.Uri;

public class DataStoreSpec {
    final Uri uri;
    final MessageBase schema;

    DataStoreSpec(Uri uri, MessageBase schema) {
        this.uri = uri;
        this.schema = schema;
    }

    public static DataStoreSpecBuilder builder() {
        return new DataStoreSpecBuilder();
    }
}
