// Stand-in for the services library's listener that completes a task when its call finishes.
package unnamed;

public final class awo {
    public final auh call;
    public final bhw completionSource;
    final int kind;

    public awo(auh call, bhw completionSource, int kind) {
        this.call = call;
        this.completionSource = completionSource;
        this.kind = kind;
    }
}
