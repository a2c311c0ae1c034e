package unnamed;

/** A request for a task. */
public final class TaskRequest {}
