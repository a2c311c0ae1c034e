/*
 * Copies the outcome of a finished PendingTask onto a SettableValueFuture: cancellation, result or
 * exception.
 */
package unnamed;

public final class ResultCallbackAdapter implements TaskCompletionListener {

    public final SettableValueFuture future;

    public ResultCallbackAdapter(SettableValueFuture future) {
        this.future = future;
    }

    @Override
    public void onComplete(PendingTask task) {
        // The cast requires a CompletableTask, or ClassCastException is thrown. Cancellation is
        // checked before isSuccessful.
        boolean cancelled = ((CompletableTask)task).canceled;
        SettableValueFuture future = this.future;
        if (cancelled) {
            future.cancel(false);
        } else if (task.isSuccessful()) {
            future.setValue(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task with no exception throws here, and the future stays pending.
            if (exception == null) {
                throw new IllegalStateException();
            }
            future.setException(exception);
        }
    }
}
