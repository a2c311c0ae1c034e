// Stand-in for the services-library listener of a task's completion.
package unnamed;

public interface TaskCompletionListener {
    void onComplete(PendingTask task);
}
