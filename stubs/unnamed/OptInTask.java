// Stand-in for the host client's finished task: h() delivers its result to a success listener on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class OptInTask {
    private final Object result;

    OptInTask(Object result) {
        this.result = result;
    }

    public final OptInTask h(azp listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(result));
        return this;
    }
}
