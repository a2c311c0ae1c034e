// Stand-in for the message library's error of input that is not a valid message.
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
