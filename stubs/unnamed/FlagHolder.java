// Stand-in for the holder of a flag value that a service call answers.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class FlagHolder {
    public final AtomicReference<Object> value = new AtomicReference<>();
}
