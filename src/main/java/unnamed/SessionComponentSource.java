package unnamed;

/** The application component builds the component below it. */
public interface SessionComponentSource {
    SessionComponentBuilder createSession();
}
