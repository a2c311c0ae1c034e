// Stand-in for a Play services API client; no such service runs here, so every registration fails.
package unnamed;

import android.os.Looper;

public class ApiClient {
    public Looper looper = Looper.getMainLooper();

    public PendingTask register(Object registration) {
        return PendingTask.failed(new TaskException("No service"));
    }
}
