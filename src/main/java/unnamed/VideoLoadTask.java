package unnamed;

import java.io.FileDescriptor;
import java.util.concurrent.Executor;

/**
 * Builds the video input from a file on the calling (background) thread and hands it to the
 * callback on the given executor.
 */
public final class VideoLoadTask implements Runnable {
    private final FileDescriptor descriptor;
    private final Executor executor;
    private final OneArgFunction callback;
    private final int kind;

    public VideoLoadTask(FileDescriptor descriptor, Executor executor, OneArgFunction callback, int kind) {
        this.descriptor = descriptor;
        this.executor = executor;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        DecoderState state = ThemeUtils.createVideoInput(descriptor);
        executor.execute(() -> callback.a(state));
    }
}
