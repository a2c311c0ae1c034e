// Stand-in alias of the lifecycle library's Observer (see vt) under the name onChanged.
package unnamed;

public interface ValueObserver extends vt {
  void onChanged(Object value);

  @Override
  default void a(Object value) {
    onChanged(value);
  }
}
