// Stand-in for the XMP exception: a message and an error code.
package unnamed;

public class XmpException extends Exception {
    public final int errorCode;

    public XmpException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public XmpException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
