package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class Lists {
    private Lists() {}

    /** Decodes an image file into a bitmap of the given config. */
    public static Bitmap toBitmap(File file, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /** A failed result carrying the exception. */
    public static Object createFailure(Throwable exception) {
        return new dnh(exception);
    }
}
