// Stand-in for the JSON mapper: adapters for boxed primitives, strings and lists of strings, and for a class
// marked @JsonAdapted its generated <Name>_GsonTypeAdapter(JsonMapper), found by name.
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JsonMapper {
    private final Map<Object, JsonTypeAdapter> adapters = new ConcurrentHashMap<>();

    public JsonTypeAdapter adapterFor(Class<?> type) {
        return adapterForType(new GenericType(type));
    }

    public JsonTypeAdapter adapterForType(GenericType type) {
        JsonTypeAdapter adapter = adapters.get(type);
        if (adapter == null) {
            adapter = create(type);
            adapters.put(type, adapter);
        }
        return adapter;
    }

    private JsonTypeAdapter create(GenericType type) {
        Class<?> raw = type.rawType;
        if (raw == Integer.class || raw == int.class) {
            return new Scalar(in -> in.nextInt());
        } else if (raw == Long.class || raw == long.class) {
            return new Scalar(in -> in.nextLong());
        } else if (raw == Float.class || raw == float.class) {
            return new Scalar(in -> (float) in.nextDouble());
        } else if (raw == Double.class || raw == double.class) {
            return new Scalar(in -> in.nextDouble());
        } else if (raw == Boolean.class || raw == boolean.class) {
            return new Scalar(in -> in.nextBoolean());
        } else if (raw == String.class) {
            // A JSON boolean read as String fails here, while the library's string adapter turns
            // it into the text true or false.
            return new Scalar(in -> in.nextString());
        } else if (List.class.isAssignableFrom(raw) && type.arguments.length == 1) {
            return new ListAdapter(adapterFor(type.arguments[0]));
        }
        for (Class<?> c = raw; c != null; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(JsonAdapted.class)) {
                try {
                    Constructor<?> ctor = Class.forName(c.getName() + "_GsonTypeAdapter").getDeclaredConstructor(JsonMapper.class);
                    ctor.setAccessible(true);
                    return (JsonTypeAdapter) ctor.newInstance(this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("No adapter for " + c, e);
                }
            }
        }
        // Any other class fails here, while the JSON library falls back to a reflective adapter
        // built from the class's fields.
        throw new IllegalArgumentException("No adapter for " + raw);
    }

    public Object read(JsonInput in, GenericType type) throws IOException {
        return adapterForType(type).read(in);
    }

    /**
     * A null value throws NullPointerException at value.getClass() here, while the JSON library's
     * toJson gives the text null.
     */
    public String toJson(Object value) {
        StringWriter out = new StringWriter();
        try {
            JsonOutput writer = new JsonOutput(out);
            adapterFor(value.getClass()).write(writer, value);
            writer.flush();
        } catch (IOException e) {
            throw new JsonReadError(e);
        }
        return out.toString();
    }

    public Object fromJson(String json, Class<?> type) {
        try {
            JsonInput in = new JsonInput(new StringReader(json));
            // The reader is strict here, whereas the JSON library's fromJson reads leniently by
            // default, so input such as unquoted names or single-quoted strings fails here but
            // parses there.
            in.setStrictness(2);
            Object value = read(in, new GenericType(type));
            if (value != null && in.peekToken() != 10) {
                throw new JsonSyntaxError("Text follows the JSON value");
            }
            return value;
        } catch (MalformedJsonError e) {
            throw new JsonSyntaxError(e);
        } catch (IOException e) {
            throw new JsonReadError(e);
        }
    }

    private interface Reading {
        Object read(JsonInput in) throws IOException;
    }

    private static final class Scalar extends JsonTypeAdapter {
        private final Reading reading;

        Scalar(Reading reading) {
            this.reading = reading;
        }

        @Override
        public void write(JsonOutput out, Object value) throws IOException {
            if (value == null) {
                out.writeNull();
            } else if (value instanceof Boolean) {
                out.value((boolean) (Boolean) value);
            } else if (value instanceof Number) {
                out.value((Number) value);
            } else {
                out.value(value.toString());
            }
        }

        @Override
        public Object read(JsonInput in) throws IOException {
            if (in.peekToken() == 9) {
                in.readNull();
                return null;
            }
            return reading.read(in);
        }
    }

    private static final class ListAdapter extends JsonTypeAdapter {
        private final JsonTypeAdapter element;

        ListAdapter(JsonTypeAdapter element) {
            this.element = element;
        }

        @Override
        public void write(JsonOutput out, Object value) throws IOException {
            if (value == null) {
                out.writeNull();
                return;
            }
            out.beginArray();
            for (Object item : (List<?>) value) {
                element.write(out, item);
            }
            out.endArray();
        }

        @Override
        public Object read(JsonInput in) throws IOException {
            if (in.peekToken() == 9) {
                in.readNull();
                return null;
            }
            List<Object> list = new ArrayList<>();
            in.beginArray();
            while (in.hasNext()) {
                list.add(element.read(in));
            }
            in.endArray();
            return list;
        }
    }
}
