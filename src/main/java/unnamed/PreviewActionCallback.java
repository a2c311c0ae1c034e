package unnamed;

/** Told when a preview action handed to a runner is ready or has failed. */
public final class PreviewActionCallback implements FutureResultCallback {
    final PreviewActionRunner runner;
    final PreviewAction action;
    final int token;
    public Object result;
    public Throwable failure;

    public PreviewActionCallback(PreviewActionRunner runner, PreviewAction action, int token) {
        this.runner = runner;
        this.action = action;
        this.token = token;
    }

    @Override
    public void onSuccess(Object value) {
        result = value;
    }

    @Override
    public void onFailure(Throwable error) {
        failure = error;
    }
}
