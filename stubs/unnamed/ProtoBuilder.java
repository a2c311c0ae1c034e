// Stand-in for the message library's message builder interface.
package unnamed;

import java.io.IOException;

public interface ProtoBuilder extends Cloneable {
    ProtoMessage getDefaultInstanceForType();

    ProtoBuilder mergeFrom(ProtoMessage message);

    void parsePartialFrom(CodedInput input, Extensions extensions) throws IOException;

    ProtoBuilder clone();
}
