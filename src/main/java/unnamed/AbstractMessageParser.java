/*
 * Parser base. Both parseFrom overloads run a subclass's partial parse. They then reject a
 * non-null result whose isInitialized is false by throwing the ProtoParseException made from
 * MissingFieldsException. The stream overload builds a CodedInput over the stream and calls
 * checkLastTagWas(0) on it before that check.
 */
package unnamed;

import java.io.InputStream;

public abstract class AbstractMessageParser implements ProtoParser {

    static {
        Extensions registry = Extensions.EMPTY;
    }

    public ProtoMessage parsePartialFrom(byte[] data, int offset, Extensions registry) {
        throw null;
    }

    private static void checkMessageInitialized(ProtoMessage message) throws ProtoParseException {
        // A null result passes without error.
        if (message != null && !message.isInitialized()) {
            throw new MissingFieldsException().toParseException();
        }
    }

    @Override
    public final Object parseFrom(InputStream input, Extensions registry) throws ProtoParseException {
        CodedInput codedInput = CodedInput.newInstance(input);
        Object result = parsePartialFrom(codedInput, registry);

        // Runs before the initialization check, so a failure here is reported first.
        codedInput.checkLastTagWas(0);

        checkMessageInitialized((ProtoMessage) result);
        return result;
    }

    @Override
    public final Object parseFrom(byte[] data, int offset, Extensions registry) throws ProtoParseException {
        ProtoMessage message = parsePartialFrom(data, offset, registry);
        checkMessageInitialized(message);
        return message;
    }
}
