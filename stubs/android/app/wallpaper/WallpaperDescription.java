// Stand-in for the platform's android.app.wallpaper.WallpaperDescription (API 36, absent from SDK 35).
package android.app.wallpaper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

/** A wallpaper's id, thumbnail and content bundle, as the system hands it to a live wallpaper. */
public final class WallpaperDescription implements Parcelable {
    private final String id;
    private final Uri thumbnail;
    private final PersistableBundle content;

    private WallpaperDescription(String id, Uri thumbnail, PersistableBundle content) {
        this.id = id;
        this.thumbnail = thumbnail;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public Uri getThumbnail() {
        return thumbnail;
    }

    public PersistableBundle getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(thumbnail, flags);
        dest.writePersistableBundle(content);
    }

    /** Builds a description; unset parts stay null, the content an empty bundle. */
    public static final class Builder {
        private String id;
        private Uri thumbnail;
        private PersistableBundle content = new PersistableBundle();

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setThumbnail(Uri thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        public Builder setContent(PersistableBundle content) {
            this.content = content;
            return this;
        }

        public WallpaperDescription build() {
            return new WallpaperDescription(id, thumbnail, content);
        }
    }
}
