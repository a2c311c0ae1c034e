// Stand-in for the flag library's flag: a name, its type and its current value.
package unnamed;

public class Flag implements FlagValue {
    public final Class type;
    public final String name;
    public Object value;

    public Flag(Class type, String name, Object value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }
}
