package unnamed;

/** The times of this process's start-up: class load, launch, first activity and first main-thread turn. */
public final class AppStartupState {
    public static final AppStartupState instance = new AppStartupState();

    public volatile TimestampHolder startTimestamp;
    public volatile TimestampHolder launchTimestamp;
    public volatile TimestampHolder activityTimestamp;
    public final Events events = new Events();

    /** Events after the launch. */
    public static final class Events {
        /** The first turn of the main thread after the launch. */
        public volatile TimestampHolder firstTimestamp;
    }
}
