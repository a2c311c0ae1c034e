package unnamed;

/** A start-up hook of the application component; the application runs each once, in ComponentType order. */
public interface ComponentHandler {
    void initialize();
}
