// Stand-in for the XMP node helpers: path expansion, node lookup or creation, option checks.
package unnamed;

public final class XmpNodeUtils {
    private XmpNodeUtils() {
    }

    /**
     * The name is wrapped as a single step, whereas XMPCore's path expansion parses it into nested
     * struct and array steps.
     */
    public static XmpQName expandPath(String namespace, String name) throws XmpException {
        XmpParamChecks.checkSchemaNamespace(namespace);
        XmpParamChecks.checkPropertyName(name);
        return new XmpQName(namespace, name);
    }

    /** The schema node of the namespace, made on demand with the registered prefix. */
    static XmpNode findSchemaNode(XmpNode root, String namespace, boolean create) throws XmpException {
        XmpNode schema = root.findChildByName(namespace);
        if (schema == null && create) {
            String prefix = XmpSchemaRegistry.registry.getPrefix(namespace);
            if (prefix == null) {
                throw new XmpException("No prefix is registered for " + namespace, 101);
            }
            schema = new XmpNode(namespace, prefix);
            root.addChild(schema);
        }
        return schema;
    }

    public static XmpNode findNode(XmpNode root, XmpQName path, boolean create, XmpPropOptions options) throws XmpException {
        XmpNode schema = findSchemaNode(root, path.namespace, create);
        if (schema == null) {
            return null;
        }
        String qualified = schema.value + ":" + path.name;
        XmpNode node = schema.findChildByName(qualified);
        if (node == null && create) {
            node = new XmpNode(qualified, null);
            if (options != null) {
                node.options = options;
            }
            schema.addChild(node);
        }
        return node;
    }

    public static XmpPropOptions verifyOptions(XmpPropOptions options, Object value) throws XmpException {
        XmpPropOptions checked = options != null ? options : new XmpPropOptions();
        // Only the array flag is checked; XMPCore also rejects a value on a struct and checks that
        // the option flags agree with each other.
        if (checked.isArray() && value != null && !value.toString().isEmpty()) {
            throw new XmpException("An array node holds items, not a value", 103);
        }
        return checked;
    }
}
