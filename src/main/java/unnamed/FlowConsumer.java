package unnamed;

/**
 * A scheduled step of the frame decoder. Kind 15 is the idle timeout: with no frame requested for
 * a while the codec is stopped and released; the next request starts a new one.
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
        FrameDecoder decoder = (FrameDecoder) target;
        synchronized (decoder.lock) {
            decoder.stopCodec(false);
        }
    }
}
