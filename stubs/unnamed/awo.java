// Stand-in for the listener that passes a services-library call's outcome to a task completion source.
package unnamed;

public class awo {
    public final auh call;
    public final bhw completionSource;
    public final int kind;

    public awo(auh call, bhw completionSource, int kind) {
        this.call = call;
        this.completionSource = completionSource;
        this.kind = kind;
    }
}
