package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutionException;

/**
 * A scheduled step of the frame decoder. Kind 15 is the idle timeout: with no frame requested for
 * a while the codec is stopped and released; the next request starts a new one. Kind 7 consumes a
 * Flow's outcome: the value is dropped and a failure logged.
 */
public final class FlowConsumer implements Runnable {
    private final Object target;
    private final int kind;

    public FlowConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            try {
                FutureUtils.getDone((Flow) target);
            } catch (ExecutionException e) {
                Log.w("FlowConsumer", "Flow failed", e.getCause());
            }
            return;
        }
        FrameDecoder decoder = (FrameDecoder) target;
        synchronized (decoder.lock) {
            decoder.stopCodec(false);
        }
    }
}
