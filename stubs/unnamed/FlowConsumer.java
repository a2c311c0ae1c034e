// Stand-in for a merged library lambda that consumes a Flow's outcome; kind 7 drops the value and
// logs a failure.
package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutionException;

public final class FlowConsumer implements Runnable {
    private final Flow flow;
    private final int kind;

    public FlowConsumer(Flow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 7) {
            throw new IllegalStateException("no consumer kind " + kind);
        }
        try {
            cwf.I(flow);
        } catch (ExecutionException e) {
            Log.w("FlowConsumer", "Flow failed", e.getCause());
        }
    }
}
