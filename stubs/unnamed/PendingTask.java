// Stand-in for the Play services task: the outcome of a call to a service; here settable once.
package unnamed;

public class PendingTask {
    Object result;
    Exception exception;
    boolean complete;

    public static PendingTask failed(Exception e) {
        PendingTask task = new PendingTask();
        task.exception = e;
        task.complete = true;
        return task;
    }
}
