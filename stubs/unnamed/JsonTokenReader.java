// Stand-in for the streaming JSON reader under the name the restore code uses.
package unnamed;

import java.io.Reader;

public class JsonTokenReader extends JsonInput {
    public JsonTokenReader(Reader in) {
        super(in);
    }
}
