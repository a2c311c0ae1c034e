// Stand-in for the list library's inverse view of a bidirectional map: from values to keys.
package unnamed;

public final class InverseTwoWayMap extends TwoWayMap {
  private final TwoWayHashMap forward;

  public InverseTwoWayMap(TwoWayHashMap forward) {
    this.forward = forward;
  }

  @Override
  public Object get(Object value) {
    return forward.keysByValue.get(value);
  }

  @Override
  public boolean containsKey(Object value) {
    return forward.keysByValue.containsKey(value);
  }
}
