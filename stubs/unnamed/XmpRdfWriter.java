// Stand-in for the pieces of the RDF/XML writer of XMP: namespaces, simple properties as attributes, arrays as
// rdf:Bag (rdf:Seq, rdf:Alt when ordered or alternate) elements, padding.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Iterator;
import java.util.Set;

/**
 * Writes XMP nodes as RDF/XML through static helpers that share one Writer and its options.
 */
public final class XmpRdfWriter {
    public static final int defaultPadding = 2048;

    private XmpRdfWriter() {
    }

    public static void writeIndent(int level, Writer writer, XmpSerializeOptions options) throws IOException {
        for (int i = 0; i < level; i++) {
            writer.write(options.indent);
        }
    }

    public static void writeNewline(Writer writer, XmpSerializeOptions options) throws IOException {
        writer.write(options.newline);
    }

    public static void write(String text, Writer writer) throws IOException {
        writer.write(text);
    }

    public static void writeChar(int c, Writer writer) throws IOException {
        writer.write(c);
    }

    public static void writePadding(int count, Writer writer) throws IOException {
        for (int i = 0; i < count; i++) {
            writer.write(' ');
        }
    }

    /** The about value: this packet describes the resource it is embedded in. */
    public static void writeAbout(XmpMeta xmp, OutputStream counter, Writer writer, XmpSerializeOptions options,
            int unicodeSize, int padding) throws IOException {
        // Writes only an empty quoted value and ignores xmp; XMPCore writes the metadata's object
        // name here.
        writer.write("\"\"");
    }

    public static void declareNamespaces(XmpNode schema, Set<String> usedPrefixes, XmpMeta xmp, OutputStream counter,
            Writer writer, XmpSerializeOptions options, int unicodeSize, int padding) throws IOException {
        // Declares only the schema's own prefix; XMPCore also declares the namespaces used by
        // nested property and qualifier names.
        String prefix = (String) schema.value;
        if (usedPrefixes.add(prefix)) {
            writeNewline(writer, options);
            writeIndent(4, writer, options);
            writer.write("xmlns:" + prefix + "=\"" + escape(schema.name, true) + "\"");
        }
    }

    /** Writes the schema's simple properties as attributes; true when it has nothing else. */
    public static boolean writeAttributes(XmpNode schema, int level, XmpMeta xmp, OutputStream counter, Writer writer,
            XmpSerializeOptions options, int unicodeSize, int padding) throws IOException {
        boolean allSimple = true;
        for (Iterator it = schema.iterateChildren(); it.hasNext(); ) {
            XmpNode property = (XmpNode) it.next();
            if (property.options.isArray()) {
                allSimple = false;
            } else {
                writeNewline(writer, options);
                writeIndent(level, writer, options);
                writer.write(property.name + "=\"" + escape(String.valueOf(property.value), true) + "\"");
            }
        }
        return allSimple;
    }

    public static void writeElements(XmpNode schema, int level, XmpMeta xmp, OutputStream counter, Writer writer,
            XmpSerializeOptions options, int unicodeSize, int padding) throws IOException {
        for (Iterator it = schema.iterateChildren(); it.hasNext(); ) {
            XmpNode property = (XmpNode) it.next();
            if (property.options.isArray()) {
                writeProperty(property, false, level, xmp, counter, writer, options, unicodeSize, padding);
            }
        }
    }

    public static void writeProperty(XmpNode property, boolean unused, int level, XmpMeta xmp, OutputStream counter,
            Writer writer, XmpSerializeOptions options, int unicodeSize, int padding) throws IOException {
        writeIndent(level, writer, options);
        // Only simple values and arrays of simple items are written here, and the unused flag is
        // ignored; XMPCore also writes structs, qualifiers and language alternatives.
        if (!property.options.isArray()) {
            writer.write("<" + property.name + ">" + escape(String.valueOf(property.value), false) + "</" + property.name + ">");
            writeNewline(writer, options);
            return;
        }
        int flags = property.options.flags;
        String container = (flags & 0x800) != 0 ? "rdf:Alt" : (flags & 0x400) != 0 ? "rdf:Seq" : "rdf:Bag";
        writer.write("<" + property.name + ">");
        writeNewline(writer, options);
        writeIndent(level + 1, writer, options);
        writer.write("<" + container + ">");
        writeNewline(writer, options);
        for (Iterator it = property.iterateChildren(); it.hasNext(); ) {
            XmpNode item = (XmpNode) it.next();
            writeIndent(level + 2, writer, options);
            writer.write("<rdf:li>" + escape(String.valueOf(item.value), false) + "</rdf:li>");
            writeNewline(writer, options);
        }
        writeIndent(level + 1, writer, options);
        writer.write("</" + container + ">");
        writeNewline(writer, options);
        writeIndent(level, writer, options);
        writer.write("</" + property.name + ">");
        writeNewline(writer, options);
    }

    static String escape(String value, boolean attribute) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append(attribute ? "&quot;" : "\""); break;
                default:
                    if (c < 0x20 && c != '\t' && c != '\n' && c != '\r' || attribute && (c == '\t' || c == '\n' || c == '\r')) {
                        out.append("&#x").append(Integer.toHexString(c).toUpperCase()).append(';');
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }
}
