// Stand-in for a listener that is handed a result.
package unnamed;

public interface ResultListener {
    void onResult(Object result);
}
