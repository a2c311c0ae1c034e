// Stand-in for the message library's encoder that writes through a buffer into an OutputStream.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class StreamCodedOutput extends CodedOutput {
    private final OutputStream stream;
    private final byte[] buffer;
    public int position;

    public StreamCodedOutput(OutputStream stream, int bufferSize) {
        this.stream = stream;
        this.buffer = new byte[Math.max(bufferSize, 20)];
    }

    @Override
    public void writeRawByte(int value) throws IOException {
        if (position == buffer.length) {
            flushBuffer();
        }
        buffer[position++] = (byte) value;
    }

    @Override
    public int spaceLeft() {
        throw new UnsupportedOperationException("A stream has no fixed space to count");
    }

    public void flushBuffer() throws IOException {
        stream.write(buffer, 0, position);
        position = 0;
    }
}
