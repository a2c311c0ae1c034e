// Stand-in for the XMP parameter checks.
package unnamed;

/**
 * Rejects a null or empty namespace or property name.
 */
public final class XmpParamChecks {
    private XmpParamChecks() {
    }

    public static void checkSchemaNamespace(String namespace) throws XmpException {
        if (namespace == null || namespace.isEmpty()) {
            throw new XmpException("No schema namespace given", 101);
        }
    }

    public static void checkPropertyName(String name) throws XmpException {
        if (name == null || name.isEmpty()) {
            throw new XmpException("No property name given", 4);
        }
    }
}
