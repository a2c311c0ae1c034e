// Stand-in for the JSON type token of a plain class.
package unnamed;

public class JsonType extends GenericType {
    public JsonType(Class<?> rawType) {
        super(rawType);
    }
}
