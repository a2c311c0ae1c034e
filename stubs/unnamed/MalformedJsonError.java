// Stand-in for the malformed-JSON exception the reader throws.
package unnamed;

import java.io.IOException;

public class MalformedJsonError extends IOException {
    public MalformedJsonError(String message) {
        super(message);
    }
}
