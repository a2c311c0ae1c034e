// Stand-in for the output stream that counts the bytes written through it.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class ByteCountingStream extends OutputStream {
    private final OutputStream out;
    public int count;

    public ByteCountingStream(OutputStream out) {
        this.out = out;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        count += len;
    }

    /**
     * flush is not passed on to the wrapped stream, unlike FilterOutputStream.
     */
    @Override
    public void close() throws IOException {
        out.close();
    }
}
