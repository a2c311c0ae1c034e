// Stand-in for merged services-library helpers: toString building and a not-null check.
package unnamed;

import java.util.List;

public final class ObjectHelpers {
    private ObjectHelpers() {}

    /** Adds "name=value" to the parts of a toString. */
    public static void addField(String name, Object value, List parts) {
        parts.add(name + "=" + value);
    }

    /** Joins the parts as SimpleName{a, b}. */
    public static String joinFields(List parts, Object owner) {
        return owner.getClass().getSimpleName() + "{" + String.join(", ", parts) + "}";
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("A required value is null");
        }
        return value;
    }
}
