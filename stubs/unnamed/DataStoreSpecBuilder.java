// Stand-in for the proto data store spec builder.
package unnamed;

import android.net.Uri;

public class DataStoreSpecBuilder {
    private Uri uri;
    private MessageBase schema;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setSchema(MessageBase schema) {
        this.schema = schema;
    }

    public DataStoreSpec build() {
        if (uri == null || schema == null) {
            throw new IllegalStateException("Missing uri or schema");
        }
        return new DataStoreSpec(uri, schema);
    }
}
