// Stand-in for the JPEG/XMP helper: splits a JPEG into its segments, finds the standard XMP segment (APP1 with
// the XMP namespace header) and parses its packet with XMPCore into an XmpMeta tree.
package unnamed;

import com.adobe.xmp.XMPException;
import com.adobe.xmp.XMPIterator;
import com.adobe.xmp.XMPMeta;
import com.adobe.xmp.XMPMetaFactory;
import com.adobe.xmp.properties.XMPPropertyInfo;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class XmpUtil {
    public static final Logger logger = Logger.getLogger("XmpUtil");
    private static final String XMP_HEADER = "http://ns.adobe.com/xap/1.0/\u0000";
    private static final Pattern ITEM = Pattern.compile("([^\\[/]+)\\[(\\d+)\\]");

    private XmpUtil() {
    }

    /** The XMP of a JPEG file, or null when the file has none or cannot be read. */
    public static XmpMeta readXmpMeta(String path) {
        List<JpegSegment> segments;
        try (InputStream in = new FileInputStream(path)) {
            segments = readSegments(in, true);
        } catch (IOException e) {
            logger.log(Level.INFO, "Cannot read " + path, e);
            return null;
        }
        for (JpegSegment segment : segments) {
            if (segment.marker == 225 && hasNamespace(segment.data, XMP_HEADER)) {
                int headerLength = XMP_HEADER.length();
                byte[] packet = Arrays.copyOfRange(segment.data, headerLength, segment.data.length);
                try {
                    return toMeta(XMPMetaFactory.parseFromBuffer(packet));
                } catch (XMPException | XmpException e) {
                    logger.log(Level.INFO, "The embedded metadata does not parse", e);
                    return null;
                }
            }
        }
        return null;
    }

    private static XmpMeta toMeta(XMPMeta parsed) throws XMPException, XmpException {
        XmpMeta meta = new XmpMeta();
        for (XMPIterator it = parsed.iterator(); it.hasNext(); ) {
            XMPPropertyInfo info = (XMPPropertyInfo) it.next();
            String path = info.getPath();
            if (path == null || path.isEmpty() || info.getOptions().isQualifier()) {
                continue;
            }
            // Array items come without their namespace: it is the one of their path's prefix.
            String namespace = info.getNamespace() != null ? info.getNamespace()
                    : XmpSchemaRegistry.registry.getNamespace(path.substring(0, Math.max(path.indexOf(':'), 0)));
            XmpNode schema = XmpNodeUtils.findSchemaNode(meta.root, namespace, true);
            Matcher item = ITEM.matcher(path);
            if (item.matches()) {
                XmpNode array = schema.findChildByName(item.group(1));
                if (array != null) {
                    array.addChild(new XmpNode("[]", info.getValue()));
                }
            } else if (path.indexOf('/') < 0 && path.indexOf('[') < 0) {
                XmpNode property = new XmpNode(path, info.getValue());
                if (info.getOptions().isArray()) {
                    property.options.flags = info.getOptions().getOptions();
                    property.value = null;
                }
                schema.addChild(property);
            }
        }
        return meta;
    }

    /**
     * The segments of a JPEG stream up to its scan; with onlyMeta false the scan data to the end of the stream
     * follows as one last segment whose length is -1. Anything that is not a JPEG gives no segments.
     */
    public static List<JpegSegment> readSegments(InputStream in, boolean onlyMeta) {
        List<JpegSegment> segments = new ArrayList<>();
        try {
            if (in.read() != 0xFF || in.read() != 0xD8) {
                return segments;
            }
            while (true) {
                int b = in.read();
                if (b != 0xFF) {
                    return segments;
                }
                int marker;
                do {
                    marker = in.read();
                } while (marker == 0xFF);
                if (marker < 0) {
                    return segments;
                }
                if (marker == 0xDA) {
                    if (!onlyMeta) {
                        JpegSegment scan = new JpegSegment();
                        scan.marker = marker;
                        scan.length = -1;
                        scan.data = in.readAllBytes();
                        segments.add(scan);
                    }
                    return segments;
                }
                int high = in.read();
                int low = in.read();
                if (high < 0 || low < 0) {
                    return segments;
                }
                int length = high << 8 | low;
                byte[] data = new byte[Math.max(length - 2, 0)];
                if (in.readNBytes(data, 0, data.length) != data.length) {
                    return segments;
                }
                if (!onlyMeta || marker == 225) {
                    JpegSegment segment = new JpegSegment();
                    segment.marker = marker;
                    segment.length = length;
                    segment.data = data;
                    segments.add(segment);
                }
            }
        } catch (IOException e) {
            logger.log(Level.INFO, "Cannot read the image's segments", e);
            return segments;
        }
    }

    public static boolean hasNamespace(byte[] data, String namespace) {
        byte[] header = namespace.getBytes(StandardCharsets.UTF_8);
        if (data.length < header.length) {
            return false;
        }
        for (int i = 0; i < header.length; i++) {
            if (data[i] != header[i]) {
                return false;
            }
        }
        return true;
    }

    public static int copyBytes(byte[] src, byte[] dst, int position) {
        System.arraycopy(src, 0, dst, position, src.length);
        return position + src.length;
    }
}
