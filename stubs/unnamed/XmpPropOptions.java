// Stand-in for the XMP property options: flags, of which 0x200 marks an array (an unordered bag).
package unnamed;

public class XmpPropOptions {
    public static final int ARRAY = 0x200;
    public int flags;

    public XmpPropOptions setArray() {
        flags |= ARRAY;
        return this;
    }

    public boolean isArray() {
        return (flags & ARRAY) != 0;
    }
}
