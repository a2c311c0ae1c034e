// Stand-in for the XMP library's XMPException: a message with an error code.
package unnamed;

public class SchemaParseException extends Exception {
    public final int errorCode;

    public SchemaParseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
