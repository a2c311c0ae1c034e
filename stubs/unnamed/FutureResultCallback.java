// Stand-in for the futures library's callback of a future's outcome.
package unnamed;

public interface FutureResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
