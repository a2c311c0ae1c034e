// Stand-in for the flag library's holder of a flag's current value.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagHolder {
    public final AtomicReference value = new AtomicReference();
}
