// Stand-in for the streaming JSON writer; hands on to android.util.JsonWriter.
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public class JsonOutput {
    private final JsonWriter writer;

    public JsonOutput(Writer out) {
        this.writer = new JsonWriter(out);
    }

    public JsonOutput writeNull() throws IOException {
        writer.nullValue();
        return this;
    }

    public JsonOutput beginObject() throws IOException {
        writer.beginObject();
        return this;
    }

    public JsonOutput endObject() throws IOException {
        writer.endObject();
        return this;
    }

    public JsonOutput beginArray() throws IOException {
        writer.beginArray();
        return this;
    }

    public JsonOutput endArray() throws IOException {
        writer.endArray();
        return this;
    }

    public JsonOutput name(String name) throws IOException {
        writer.name(name);
        return this;
    }

    public JsonOutput value(String value) throws IOException {
        writer.value(value);
        return this;
    }

    public JsonOutput value(boolean value) throws IOException {
        writer.value(value);
        return this;
    }

    public JsonOutput value(long value) throws IOException {
        writer.value(value);
        return this;
    }

    public JsonOutput value(double value) throws IOException {
        writer.value(value);
        return this;
    }

    public JsonOutput value(Number value) throws IOException {
        writer.value(value);
        return this;
    }

    public void flush() throws IOException {
        writer.flush();
    }

    public void close() throws IOException {
        writer.close();
    }
}
