// Stand-in for the JSON type adapter: writes a value to a JSON writer and reads it back from a JSON reader.
package unnamed;

import java.io.IOException;

public abstract class JsonTypeAdapter {
    public abstract void write(JsonOutput out, Object value) throws IOException;

    public abstract Object read(JsonInput in) throws IOException;
}
