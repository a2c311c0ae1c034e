// Stand-in for a merged library holder of a character buffer.
package unnamed;

public class CharArrayBuffer {
    public final char[] chars;

    public CharArrayBuffer(char[] chars) {
        this.chars = chars;
    }
}
