// Stand-in for the message library's message interface.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface ProtoMessage {
    int getSerializedSize();

    void writeTo(CodedOutput output) throws IOException;

    void writeTo(OutputStream output) throws IOException;

    ByteData toByteString();

    byte[] toByteArray();

    boolean isInitialized();

    boolean isMutable();
}
