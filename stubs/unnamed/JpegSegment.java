// Stand-in for one JPEG segment: its marker, length field (-1 for the scan data to the end) and bytes.
package unnamed;

public class JpegSegment {
    public int marker;
    public int length;
    public byte[] data;
}
