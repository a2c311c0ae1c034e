// Stand-in for the services-library task-to-future adapter.
package unnamed;

public class TaskFutureAdapter {
    public static Flow toFuture(PendingTask task) {
        ResultFuture future = new ResultFuture();
        // The task is read only once: a task still pending leaves this future never completed,
        // unlike a listener-based adapter, which completes it when the task finishes.
        if (task.exception != null) {
            future.completeExceptionally(task.exception);
        } else if (task.complete) {
            future.complete(task.result);
        }
        return future;
    }
}
