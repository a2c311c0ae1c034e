// Stand-in for the futures library's listenable scheduled future: its remaining delay and its order
// among scheduled tasks.
package unnamed;

import java.util.concurrent.TimeUnit;

public interface ScheduledFlow extends Flow {
    long getDelay(TimeUnit unit);

    int compareTo(Object other);
}
