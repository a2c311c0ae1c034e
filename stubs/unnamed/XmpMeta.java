// Stand-in for the XMP metadata object: a node tree, with the one-argument property helpers working in the
// namespace registered under the prefix Emojiwallpaper; values are kept as XMP strings and converted by XMPCore.
package unnamed;

import com.adobe.xmp.XMPException;
import com.adobe.xmp.XMPUtils;

public class XmpMeta {
    static final String PREFIX = "Emojiwallpaper";
    public final XmpNode root = new XmpNode("", null);

    private static String namespace() throws XmpException {
        String namespace = XmpSchemaRegistry.registry.getNamespace(PREFIX);
        if (namespace == null) {
            throw new XmpException("No namespace is registered for the prefix " + PREFIX, 101);
        }
        return namespace;
    }

    private XmpNode find(String namespace, String name, boolean create) throws XmpException {
        return XmpNodeUtils.findNode(root, XmpNodeUtils.expandPath(namespace, name), create, null);
    }

    /** Fails with a NullPointerException when the property is missing. */
    public int getInteger(String name) throws XmpException {
        return (Integer) getValue(name, 2);
    }

    /** The property as 1 Boolean, 2 Integer, 3 Long, 4 Double, else its string; null when missing. */
    public Object getValue(String name, int type) throws XmpException {
        XmpNode node = find(namespace(), name, false);
        if (node == null || node.value == null) {
            return null;
        }
        String value = node.value.toString();
        try {
            // Types 5 to 7, which XMPCore converts to a date, a calendar and base64 bytes, come
            // back here as the raw string.
            switch (type) {
                case 1:
                    return XMPUtils.convertToBoolean(value);
                case 2:
                    return XMPUtils.convertToInteger(value);
                case 3:
                    return XMPUtils.convertToLong(value);
                case 4:
                    return XMPUtils.convertToDouble(value);
                default:
                    return value;
            }
        } catch (XMPException e) {
            throw new XmpException(e.getMessage(), e.getErrorCode(), e);
        }
    }

    /** A property by path: Name, Name[i] (1-based) or Name[last()]; null when missing. */
    public Object getProperty(String namespace, String path) throws XmpException {
        int bracket = path.indexOf('[');
        XmpNode node = find(namespace, bracket < 0 ? path : path.substring(0, bracket), false);
        if (node != null && bracket >= 0) {
            String index = path.substring(bracket + 1, path.length() - 1);
            int i = index.equals("last()") ? node.getChildCount() : Integer.parseInt(index);
            node = i >= 1 && i <= node.getChildCount() ? node.getChild(i) : null;
        }
        // XMPCore returns the node's options along with its value, but this result carries only
        // the value.
        return node == null ? null : new XmpPathResult(node.value);
    }

    public boolean hasProperty(String namespace, String name) throws XmpException {
        return find(namespace, name, false) != null;
    }

    private void set(String name, String value) throws XmpException {
        XmpNode node = find(namespace(), name, true);
        setNode(node, value, new XmpPropOptions());
    }

    public void setProperty(String name, int value) throws XmpException {
        set(name, XMPUtils.convertFromInteger(value));
    }

    public void setProperty(String name, float value) throws XmpException {
        set(name, String.valueOf((double) value));
    }

    public void setProperty(String name, long value) throws XmpException {
        set(name, XMPUtils.convertFromLong(value));
    }

    public void setProperty(String name, boolean value) throws XmpException {
        set(name, XMPUtils.convertFromBoolean(value));
    }

    public static void setNode(XmpNode node, Object value, XmpPropOptions options) throws XmpException {
        // Throws even for an empty-string value and checks only arrays, unlike XMPCore, which lets
        // any composite node, struct or array, take an empty value.
        if (options.isArray() && value != null) {
            throw new XmpException("An array node holds items, not a value", 103);
        }
        node.value = value == null ? null : value.toString();
        node.options = options;
    }
}
