package unnamed;

/**
 * A unit of work that a frame loop runs; the result tells whether a frame was drawn.
 */
public interface Task {
    Object invoke();
}
