package unnamed;

/**
 * One entry of the older renderer's bitmap cache: a text and the bitmap it was drawn into.
 */
public final class CachedBitmap {
    public final String text;
    public final Object bitmap;

    public CachedBitmap(String text, Object bitmap) {
        this.text = text;
        this.bitmap = bitmap;
    }
}
