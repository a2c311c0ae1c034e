// Stand-in for the input library's flag value: a setting read on demand.
package unnamed;

public final class ValueSupplier {
  private final Object value;

  public ValueSupplier(Object value) {
    this.value = value;
  }

  public Object get() {
    return value;
  }
}
