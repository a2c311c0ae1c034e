// Stand-in for an expanded XMP path of one step: the schema namespace and the property name.
package unnamed;

public class XmpQName {
    public final String namespace;
    public final String name;

    public XmpQName(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
