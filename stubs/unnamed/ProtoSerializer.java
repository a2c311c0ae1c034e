// Stand-in for the data store's proto serializer: a message to bytes and back, starting from its default instance.
package unnamed;

import java.io.IOException;

public class ProtoSerializer {
    public static final ProtoSerializer DEFAULT = new ProtoSerializer();

    public MessageBase readFrom(MessageBase defaultInstance, byte[] data) throws IOException {
        return MessageBase.parseFrom(defaultInstance, data);
    }

    public byte[] writeTo(MessageBase message) {
        return message.toByteArray();
    }
}
