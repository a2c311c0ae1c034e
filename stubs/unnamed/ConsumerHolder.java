// Stand-in for a library's holder of a consumer.
package unnamed;

import java.util.function.Consumer;

public final class ConsumerHolder {
  public final Consumer consumer;

  public ConsumerHolder(Consumer consumer) {
    this.consumer = consumer;
  }
}
