// Stand-in for the protocol-buffer error of input that is not a valid message.
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
