// Stand-in for the message library's extension entry: a key that carries its value.
package unnamed;

public class ProtoKey {
    private final Object value;

    public ProtoKey(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
