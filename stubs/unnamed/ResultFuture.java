// Stand-in for the futures library's settable future under another name.
package unnamed;

public class ResultFuture extends cwc implements Flow {
    public boolean setFuture(cyh future) {
        return e(future);
    }
}
