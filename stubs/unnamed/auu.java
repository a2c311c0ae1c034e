// Stand-in for the Play services API manager: its call counter and the handler that calls are posted to.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public class auu {
    public final AtomicInteger j = new AtomicInteger();
    public final Handler l = new Handler(Looper.getMainLooper());
}
