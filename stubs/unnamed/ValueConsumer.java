// Stand-in for a library's consumer of one value.
package unnamed;

public interface ValueConsumer {
  void accept(Object value);
}
