// Stand-in for the message library's encoder: bytes into an array, or (as StreamCodedOutput)
// through a buffer into a stream.
package unnamed;

import java.io.IOException;

public abstract class CodedOutput {
    /** Whether the encoder may use unsafe memory access; never here. */
    public static final boolean UNSAFE_ENABLED = false;

    public static CodedOutput newInstance(byte[] buffer) {
        return new ArrayOutput(buffer);
    }

    public abstract void writeRawByte(int value) throws IOException;

    /** Bytes still free in the array; a stream encoder has no such bound. */
    public abstract int spaceLeft();

    public final void checkNoSpaceLeft() {
        if (spaceLeft() != 0) {
            throw new IllegalStateException("The message left " + spaceLeft() + " bytes of its array unwritten");
        }
    }

    private static final class ArrayOutput extends CodedOutput {
        private final byte[] buffer;
        private int position;

        ArrayOutput(byte[] buffer) {
            this.buffer = buffer;
        }

        @Override
        public void writeRawByte(int value) throws IOException {
            if (position == buffer.length) {
                throw new IOException("The message runs past its " + buffer.length + "-byte array");
            }
            buffer[position++] = (byte) value;
        }

        @Override
        public int spaceLeft() {
            return buffer.length - position;
        }
    }
}
