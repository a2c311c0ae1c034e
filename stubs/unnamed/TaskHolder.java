// Stand-in for the futures library's holder of a task and its executor; run (as a listener of the
// call's result) drops both, so that a finished call no longer starts the task.
package unnamed;

public final class TaskHolder implements Runnable {
    public volatile Object task;
    public volatile Object executor;
    private final int kind;

    public TaskHolder(Object task, Object executor, int kind) {
        this.task = task;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        task = null;
        executor = null;
    }
}
