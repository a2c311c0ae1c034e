/*
 * Serialization base for messages. Each output path takes the size from getSerializedSize and
 * hands a CodedOutput to the subclass's writeTo(CodedOutput). toByteString and toByteArray write
 * into an array of exactly that size. The stream path writes through a StreamCodedOutput buffer
 * and flushes whatever is left at the end.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractMessage implements ProtoMessage {
    public int memoizedSize = 0;

    public int computeSize(MessageSchema fieldSet) {
        throw null;
    }

    @Override
    public final ByteData toByteString() {
        try {
            int size = getSerializedSize();
            ByteData empty = ByteData.EMPTY;
            byte[] buffer = new byte[size];
            CodedOutput codedOutputStream = CodedOutput.newInstance(buffer);
            writeTo(codedOutputStream);
            // The filled array and its CodedOutput are wrapped into a ByteData by CommonUtils.
            return CommonUtils.toByteData(codedOutputStream, buffer);
        } catch (IOException ioException) {
            // Writing goes into an in-memory array, so the checked IOException is rethrown
            // unchecked.
            throw new RuntimeException("Serializing " + getClass().getName() + " to a ByteString threw an IOException (should never happen).", ioException);
        }
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        int serializedSize = getSerializedSize();
        boolean isLite = CodedOutput.UNSAFE_ENABLED;

        // The buffer is capped at 4096 bytes. A 10000-byte message streams through a 4096-byte
        // buffer, while a 100-byte message gets a buffer of exactly 100.
        int bufferSize = serializedSize <= 4096 ? serializedSize : 4096;

        StreamCodedOutput output = new StreamCodedOutput(outputStream, bufferSize);
        writeTo((CodedOutput) output);

        // Only bytes still held in the buffer need flushing; an empty buffer skips the call.
        if (output.position > 0) {
            output.flushBuffer();
        }
    }

    @Override
    public final byte[] toByteArray() {
        try {
            byte[] result = new byte[getSerializedSize()];
            CodedOutput codedOutput = CodedOutput.newInstance(result);
            writeTo(codedOutput);
            // The check runs after writeTo has finished writing into result and before the array
            // is returned.
            codedOutput.checkNoSpaceLeft();
            return result;
        } catch (IOException ioException) {
            throw new RuntimeException("Serializing " + getClass().getName() + " to a byte array threw an IOException (should never happen).", ioException);
        }
    }
}
