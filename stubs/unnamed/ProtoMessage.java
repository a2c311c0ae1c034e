// Stand-in for the protocol-buffer message interface (lite runtime).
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
