// Stand-in for the lifecycle library's view-model lookup: a store of one object per type, made on first use.
package unnamed;

import java.util.Map;

public final class dju {
  public final Object a;
  public final Object b;

  public dju(Object store, Object factory) {
    this.a = store;
    this.b = factory;
  }

  public static dju b(Object store, Object factory) {
    return new dju(store, factory);
  }

  /** The store's object of the type, made when it has none. */
  @SuppressWarnings("unchecked")
  public Object a(Class type) {
    return ((Map<Class, Object>) a).computeIfAbsent(type, t -> {
      try {
        return t.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("No no-argument constructor makes " + t, e);
      }
    });
  }
}
