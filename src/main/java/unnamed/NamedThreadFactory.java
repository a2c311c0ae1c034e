package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Names the threads it makes by kind: 2 is the frame decoder's thread.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, kind == 2 ? "frame-decoder" : "worker-" + kind);
    }
}
