// Stand-in for the XMP serialize options: option bits (0x10 omit packet wrapper, 0x20 read-only packet,
// 0x40 compact form, 0x100 thumbnail pad, 0x200 exact length, 0x1000 sort; 2 and 3 UTF-16 BE and LE),
// padding, newline and indent.
package unnamed;

public class XmpSerializeOptions {
    private int options;
    public int padding = 2048;
    public String newline = "\n";
    public String indent = "  ";

    public void setOption(int bit, boolean value) {
        options = value ? options | bit : options & ~bit;
    }

    public boolean getOption(int bit) {
        return (options & bit) != 0;
    }

    public boolean isUtf16BigEndian() {
        return (options & 3) == 2;
    }

    public boolean isUtf16LittleEndian() {
        return (options & 3) == 3;
    }

    public String getEncoding() {
        return isUtf16BigEndian() ? "UTF-16BE" : isUtf16LittleEndian() ? "UTF-16LE" : "UTF-8";
    }

    public boolean getOmitPacketWrapper() {
        return getOption(0x10);
    }

    public boolean getReadOnlyPacket() {
        return getOption(0x20);
    }

    public boolean getIncludeThumbnailPad() {
        return getOption(0x100);
    }

    public boolean getExactPacketLength() {
        return getOption(0x200);
    }
}
