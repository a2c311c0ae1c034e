// Stand-in for an XMP property read through a path: its value.
package unnamed;

public class XmpPathResult {
    public final Object value;

    public XmpPathResult(Object value) {
        this.value = value;
    }
}
