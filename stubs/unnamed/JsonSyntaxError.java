// Stand-in for the JSON syntax exception.
package unnamed;

public class JsonSyntaxError extends RuntimeException {
    public JsonSyntaxError(String message) {
        super(message);
    }

    public JsonSyntaxError(Throwable cause) {
        super(cause);
    }
}
