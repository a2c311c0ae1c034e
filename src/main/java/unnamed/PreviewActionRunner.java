package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Waits for the first preview action it is handed; token names the screen part that asked. */
public final class PreviewActionRunner {
    public final AtomicBoolean started = new AtomicBoolean();
    public final int token;

    public PreviewActionRunner(int token) {
        this.token = token;
    }
}
