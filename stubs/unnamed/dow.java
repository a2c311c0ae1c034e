// Stand-in for the coroutine library's suspend-lambda base.
package unnamed;

public abstract class dow implements Continuation {
    public final Continuation completion;

    protected dow(Continuation completion) {
        this.completion = completion;
    }

    /** Runs the lambda's body from its current label. */
    public abstract Object b(Object result);

    /** A fresh copy of the lambda for the given receiver and completion. */
    public abstract Continuation c(Object receiver, Continuation completion);
}
