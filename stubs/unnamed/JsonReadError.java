// Stand-in for the JSON I/O exception.
package unnamed;

public class JsonReadError extends RuntimeException {
    public JsonReadError(Throwable cause) {
        super(cause);
    }
}
