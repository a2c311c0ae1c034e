// Stand-in for the Play-services listener of a task's completion.
package unnamed;

public interface TaskCompletionListener {
    void onComplete(PendingTask task);
}
