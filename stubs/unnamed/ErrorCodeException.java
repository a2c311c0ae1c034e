// Stand-in for the services-library API exception: a failure with a status code.
package unnamed;

public class ErrorCodeException extends RuntimeException {
    public final int statusCode;

    public ErrorCodeException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }
}
