// Stand-in for the emoji picker library's handling of the initial emoji: nothing is pre-selected here.
package unnamed;

import java.util.function.Consumer;

public final class OptionConsumer implements Consumer {
  public OptionConsumer(int unused) {}

  @Override
  public void accept(Object emoji) {}
}
