// Stand-in for the streaming JSON reader; hands on to android.util.JsonReader.
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public class JsonInput {
    private final JsonReader reader;

    public JsonInput(Reader in) {
        this.reader = new JsonReader(in);
    }

    /** Strictness: 2 (legacy strict) and above read strictly, lower values leniently. */
    public void setStrictness(int strictness) {
        reader.setLenient(strictness < 2);
    }

    public void setParseMode(int mode) {
        setStrictness(mode);
    }

    /** The next token as its number: 1 begin array ... 9 null, 10 end of document. */
    public int peekToken() throws IOException {
        // Only this method turns the platform's MalformedJsonException into MalformedJsonError;
        // the other reads pass it on as a plain IOException, unlike the JSON library, where every
        // read throws its own malformed-JSON exception.
        try {
            return reader.peek().ordinal() + 1;
        } catch (android.util.MalformedJsonException e) {
            throw new MalformedJsonError(e.getMessage());
        }
    }

    public void readNull() throws IOException {
        reader.nextNull();
    }

    public void beginObject() throws IOException {
        reader.beginObject();
    }

    public void endObject() throws IOException {
        reader.endObject();
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public String nextName() throws IOException {
        return reader.nextName();
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }

    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    public long nextLong() throws IOException {
        return reader.nextLong();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }

    public void close() throws IOException {
        reader.close();
    }
}
