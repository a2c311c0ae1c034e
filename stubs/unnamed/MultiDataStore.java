// Stand-in for the flag library's description of a flag store: the provider's URI, the prefix of
// the flag names and the prefix of the keys.
package unnamed;

import android.net.Uri;

public final class MultiDataStore {
    public final Object uri;
    public final Object namePrefix;
    public final Object keyPrefix;

    public MultiDataStore(Uri uri, String namePrefix, String keyPrefix) {
        this.uri = uri;
        this.namePrefix = namePrefix;
        this.keyPrefix = keyPrefix;
    }
}
