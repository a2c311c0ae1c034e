// Stand-in for the XMP schema registry: namespace prefixes, kept in step with XMPCore's registry so that
// files it parses use the same prefixes.
package unnamed;

import com.adobe.xmp.XMPException;
import com.adobe.xmp.XMPMetaFactory;

public class XmpSchemaRegistry {
    public static final XmpSchemaRegistry registry = new XmpSchemaRegistry();

    public String registerNamespace(String namespace, String prefix) throws XmpException {
        try {
            return XMPMetaFactory.getSchemaRegistry().registerNamespace(namespace, prefix);
        } catch (XMPException e) {
            throw new XmpException(e.getMessage(), e.getErrorCode(), e);
        }
    }

    public String getPrefix(String namespace) {
        String prefix = XMPMetaFactory.getSchemaRegistry().getNamespacePrefix(namespace);
        return prefix == null ? null : prefix.substring(0, prefix.length() - 1);
    }

    public String getNamespace(String prefix) {
        return XMPMetaFactory.getSchemaRegistry().getNamespaceURI(prefix);
    }

    public static Object versionInfo() {
        return XMPMetaFactory.getVersionInfo();
    }
}
