// Stand-in for the coroutine library's collect block: a collector and its flow.
package unnamed;

public final class dvf {
    public final dvc collector;
    public final CallbackFlow flow;

    public dvf(dvc collector, CallbackFlow flow, Continuation continuation) {
        this.collector = collector;
        this.flow = flow;
    }
}
