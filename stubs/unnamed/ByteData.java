// Stand-in for the message library's immutable byte sequence.
package unnamed;

import java.util.Arrays;

public final class ByteData {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    private final byte[] bytes;

    ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteData copyFrom(byte[] bytes) {
        return new ByteData(bytes.clone());
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteData && Arrays.equals(bytes, ((ByteData) other).bytes);
    }

    @Override
    public int hashCode() {
        // Hash values differ from ByteString's, which seeds its hash with the length.
        return Arrays.hashCode(bytes);
    }
}
