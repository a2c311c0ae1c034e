// Stand-in for the protocol-buffer error of a message whose required fields are not set.
package unnamed;

public class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.");
    }

    public ProtoParseException toParseException() {
        return new ProtoParseException(getMessage());
    }
}
