package unnamed;

/** One runnable for several start-up steps; kind picks the step and the type of target. */
public final class LambdaHelper implements Runnable {
    private final Object target;
    private final int kind;

    public LambdaHelper(Object target, int kind, Object unused) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16: {
                // The first turn of the main thread after the launch; the first value stays.
                AppStartupState state = (AppStartupState) target;
                if (state.events.firstTimestamp == null) {
                    state.events.firstTimestamp = TimestampHolder.now();
                }
                return;
            }
            default:
                return;
        }
    }
}
