// Stand-in for the JSON I/O exception (another spelling).
package unnamed;

public class JsonIoError extends JsonReadError {
    public JsonIoError(Throwable cause) {
        super(cause);
    }
}
