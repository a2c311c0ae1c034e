// Stand-in for the Kotlin standard library's Pair, as (text, bitmap).
package unnamed;

public class TextBitmap extends dng {
    public final String text;
    public final Object bitmap;

    public TextBitmap(String text, Object bitmap) {
        super(text, bitmap);
        this.text = text;
        this.bitmap = bitmap;
    }
}
