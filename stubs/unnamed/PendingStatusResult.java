// Stand-in for a services-library pending result: holds the status a callback delivers and wakes
// whoever waits for it.
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PendingStatusResult {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Status status;

    public void deliverStatus(Status status) {
        this.status = status;
        done.countDown();
    }

    public Status await(long timeout, TimeUnit unit) throws InterruptedException {
        return done.await(timeout, unit) ? status : null;
    }
}
