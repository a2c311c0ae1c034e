// Stand-in for the services-library task: the outcome of a call to a service; here settable once.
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

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Object getResult() {
        if (!complete) {
            throw new IllegalStateException("The call has no outcome yet");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
