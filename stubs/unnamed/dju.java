// Stand-in for the dependency-injection runtime's retained-state lookup: one retained object of each class per owner.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class dju {
    private static final Map retained = new WeakHashMap();

    /** The owner the objects are kept for, and the factory (unused here). */
    public final Object a;
    public final Object b;

    public dju(Object owner, Object factory) {
        this.a = owner;
        this.b = factory;
    }

    public static dju b(Object owner, Object factory) {
        return new dju(owner, factory);
    }

    /** The owner's retained object of this class, made on first use. */
    public final Object a(Class type) {
        synchronized (retained) {
            Map byClass = (Map) retained.get(a);
            if (byClass == null) {
                byClass = new HashMap();
                retained.put(a, byClass);
            }
            Object value = byClass.get(type);
            if (value == null) {
                try {
                    value = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                byClass.put(type, value);
            }
            return value;
        }
    }
}
