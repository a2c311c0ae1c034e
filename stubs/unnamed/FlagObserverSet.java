// Stand-in for the flag library's record of the flags one observer follows.
package unnamed;

import java.util.Collection;

public final class FlagObserverSet {
    public final Collection observers;

    public FlagObserverSet(Collection observers) {
        this.observers = observers;
    }
}
