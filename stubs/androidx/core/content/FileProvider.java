// Stand-in for the support library's FileProvider: roots from the <paths> xml in the provider's meta-data, read-only file access.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.FilePathStrategy;

public class FileProvider extends ContentProvider {

    /** Reads the roots of the provider with this authority: files-path and cache-path entries. */
    public static FilePathStrategy b(Context context, String authority) {
        FilePathStrategy strategy = new FilePathStrategy(authority);
        ProviderInfo info = context.getPackageManager()
                .resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("No provider is registered for " + authority);
        }
        try (XmlResourceParser parser = info.loadXmlMetaData(context.getPackageManager(),
                "android.support.FILE_PROVIDER_PATHS")) {
            if (parser == null) {
                throw new IllegalArgumentException("The provider of " + authority + " lists no file roots");
            }
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                File base = "files-path".equals(parser.getName()) ? context.getFilesDir()
                        : "cache-path".equals(parser.getName()) ? context.getCacheDir() : null;
                if (base != null) {
                    String path = parser.getAttributeValue(null, "path");
                    File root = path == null ? base : new File(base, path);
                    ((HashMap<String, File>) strategy.roots).put(
                            parser.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Cannot read the file roots of " + authority, e);
        }
        return strategy;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        FilePathStrategy strategy = b(getContext(), uri.getAuthority());
        String path = uri.getEncodedPath().substring(1);
        int split = path.indexOf('/');
        File root = ((HashMap<String, File>) strategy.roots).get(Uri.decode(path.substring(0, split)));
        if (root == null) {
            throw new FileNotFoundException("No file root serves " + uri);
        }
        // The mode is ignored and the file always opens read-only, where the library's
        // FileProvider opens it in the mode asked for.
        return ParcelFileDescriptor.open(new File(root, Uri.decode(path.substring(split + 1))),
                ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Null here; the library's FileProvider gives a cursor with the file's display name and
        // size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("This provider only serves files");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The library's FileProvider deletes the file and returns 1, or 0 if it was not deleted,
        // rather than throwing.
        throw new UnsupportedOperationException("This provider only serves files");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("This provider only serves files");
    }
}
