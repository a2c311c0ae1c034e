// Stand-in for the coroutine library's context: a job and a dispatcher.
package unnamed;

public final class ScopeContext {
    public final Object job;
    public final Object dispatcher;

    public ScopeContext(Object job, Object dispatcher) {
        this.job = job;
        this.dispatcher = dispatcher;
    }
}
