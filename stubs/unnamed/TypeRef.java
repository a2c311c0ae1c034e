// Stand-in for the JSON type token of a plain class (another spelling).
package unnamed;

public class TypeRef extends GenericType {
    public TypeRef(Class<?> rawType) {
        super(rawType);
    }
}
