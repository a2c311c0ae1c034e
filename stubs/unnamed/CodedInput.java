// Stand-in for the message library's decoder over a stream: reads tags (varints).
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class CodedInput {
    private final InputStream stream;
    private int lastTag;

    private CodedInput(InputStream stream) {
        this.stream = stream;
    }

    /**
     * Reads byte by byte, so unlike the library's buffered decoder it never reads ahead.
     */
    public static CodedInput newInstance(InputStream stream) {
        return new CodedInput(stream);
    }

    /** The next field's tag, or 0 at the end of the input. */
    public int readTag() throws ProtoParseException {
        int first = read();
        if (first < 0) {
            return lastTag = 0;
        }
        lastTag = (int) readVarint(first);
        if ((lastTag >>> 3) == 0) {
            throw new ProtoParseException("A stored field has the number 0");
        }
        return lastTag;
    }

    public void checkLastTagWas(int value) throws ProtoParseException {
        if (lastTag != value) {
            throw new ProtoParseException("A stored group ends at tag " + lastTag + ", not at " + value);
        }
    }

    private long readVarint(int first) throws ProtoParseException {
        long result = first & 0x7F;
        int b = first;
        for (int shift = 7; (b & 0x80) != 0; shift += 7) {
            if (shift >= 64) {
                throw new ProtoParseException("A stored number runs past ten bytes");
            }
            b = read();
            if (b < 0) {
                throw truncated();
            }
            result |= (long) (b & 0x7F) << shift;
        }
        return result;
    }

    private int read() throws ProtoParseException {
        try {
            return stream.read();
        } catch (IOException e) {
            throw new ProtoParseException(e.getMessage());
        }
    }

    private static ProtoParseException truncated() {
        return new ProtoParseException("The stored message stops inside a field");
    }
}
