// Stand-in for the futures library's settable future under another name.
package unnamed;

public class SettableFlow extends cwc implements Flow {
    public boolean setFailure(Throwable failure) {
        return d(failure);
    }
}
