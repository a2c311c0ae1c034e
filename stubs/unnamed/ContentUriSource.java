// Stand-in for the media library's content-URI source: the resolver and URI a media file is read from.
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

public final class ContentUriSource implements MediaSource {
    public final ContentResolver resolver;
    public final Uri uri;

    public ContentUriSource(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public void close() {
    }
}
