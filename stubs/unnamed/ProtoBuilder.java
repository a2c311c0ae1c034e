// Stand-in for the protocol-buffer message builder interface (lite runtime).
package unnamed;

import java.io.IOException;

public interface ProtoBuilder extends Cloneable {
    ProtoMessage getDefaultInstanceForType();

    ProtoBuilder mergeFrom(ProtoMessage message);

    void parsePartialFrom(CodedInput input, Extensions extensions) throws IOException;

    ProtoBuilder clone();
}
