// Stand-in for the message library's error of a message whose required fields are not set.
package unnamed;

public class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Required fields of the message are not set");
    }

    public ProtoParseException toParseException() {
        return new ProtoParseException(getMessage());
    }
}
