// Stand-in for the futures library's callback: told a future's value or its failure.
package unnamed;

public interface FutureResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
