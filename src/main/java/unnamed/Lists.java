package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.List;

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
        return new ResultFailure(exception);
    }

    public static <T> T last(List<T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("An empty list has no last element");
        }
        return list.get(list.size() - 1);
    }

    /** The unsigned value of an int, as a double. */
    public static double uintToDouble(int value) {
        return (double) (value & 0xFFFFFFFFL);
    }

    /** Enum entries: kept by the enum itself. */
    public static Object register(Object[] values) {
        return values;
    }
}
