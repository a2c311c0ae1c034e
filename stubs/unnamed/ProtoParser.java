// Stand-in for the message library's message parser interface.
package unnamed;

import java.io.InputStream;

public interface ProtoParser {
    Object parsePartialFrom(CodedInput input, Extensions extensions) throws ProtoParseException;

    Object parseFrom(InputStream input, Extensions extensions) throws ProtoParseException;

    Object parseFrom(byte[] data, int offset, Extensions extensions) throws ProtoParseException;
}
